package com.lanlalin.common.base.rx;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public class BaseRxAppCompatActivity extends AppCompatActivity {
}

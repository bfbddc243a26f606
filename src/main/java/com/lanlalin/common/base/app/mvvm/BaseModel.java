package com.lanlalin.common.base.app.mvvm;

/**
 * The data side of a view model; a view model with no data of its own takes this one.
 */
public class BaseModel {
}

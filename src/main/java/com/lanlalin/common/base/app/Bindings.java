/*
 * Creates a page's view binding by reflection and keeps views in step with observable values.
 * inflate walks up from the page's class to the class that directly extends the given base page.
 * It reads the binding class from that base's type arguments, inflates the layout unattached and
 * calls the binding's View constructor. text and visible set the view once at once, then post
 * every later change to the view's thread.
 */
package com.lanlalin.common.base.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes a page's binding (inflates its layout and hands the root to the binding class that the
 * page names as a type argument of its base page), and ties views to observable values.
 */
public final class Bindings {
    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B inflate(Object page, Class<?> base, int argument,
                                                       LayoutInflater inflater, int layoutId, ViewGroup container) {
        Class<?> type = page.getClass();
        // Precondition: the page descends from base, and the class extending base directly names
        // concrete type arguments. For example, a HomePage extends MvvmBaseFragment<HomeVM,
        // HomeBinding> with argument 1 yields HomeBinding.
        while (type.getSuperclass() != base) {
            type = type.getSuperclass();
        }
        Type bindingType = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[argument];
        // The root is not attached here; the fragment returns it and the system adds it to the
        // container.
        View root = inflater.inflate(layoutId, container, false);
        try {
            return (B) ((Class<?>) bindingType).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding " + bindingType + " for layout " + layoutId, e);
        }
    }

    /**
     * Shows the value in the view now and on each change (changes may come from any thread).
     */
    public static void text(TextView view, ObservableField<String> value) {
        // This first set runs on the calling thread, so call it from the main thread.
        view.setText(value.get());
        value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.post(() -> view.setText(value.get()));
            }
        });
    }

    /**
     * The view is visible while the value is true.
     */
    public static void visible(View view, ObservableBoolean value) {
        view.setVisibility(value.get() ? View.VISIBLE : View.GONE);
        value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.post(() -> view.setVisibility(value.get() ? View.VISIBLE : View.GONE));
            }
        });
    }
}

/*
 * Finds each generated view-binding class in the compiled classes directory and calls its static
 * inflate(LayoutInflater) through reflection, with the app theme applied. It then checks that each
 * call yields a root view, so a binding that throws because a view it binds is missing fails the
 * test. A minimum count keeps the check from passing over an empty or partly built directory.
 */
package com.jalromex.samitivej;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Objects;

/** Every layout that a binding class inflates holds the views of the types that the binding binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflates through R.style.AppTheme so that theme attributes used in the layouts resolve
        // as they do in the app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("target/classes/com/jalromex/samitivej/databinding");
        int count = 0;
        // dir.list() returns null when the directory does not exist, and requireNonNull turns that
        // into a failure instead of a run over zero bindings.
        for (String name : Objects.requireNonNull(dir.list())) {
            // Skips nested classes, whose class files have a $ in their name.
            if (name.contains("$")) continue;
            Class<?> type = Class.forName("com.jalromex.samitivej.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            count++;
        }
        // Fails when fewer than 117 bindings were found, so a directory that holds only part of
        // the build cannot pass.
        if (count < 117) throw new AssertionError("only " + count + " bindings");
    }
}

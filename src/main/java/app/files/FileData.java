/*
 * Wraps a non-null File so it can be handed on as a v_2: get() returns that same File, c() reports
 * its runtime class, d() does nothing and b() always returns 1.
 */
package app.files;

import a2.v_2;

import java.io.File;
import java.util.Objects;

/** Resource that simply holds a local {@link File}. */
public class FileData implements v_2 {
    public final Object file;

    public FileData(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public Class c() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public void d() {
        // Do nothing.
    }

    @Override
    public final int b() {
        return 1;
    }
}

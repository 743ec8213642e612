/*
 * Glide Resource that holds a non-null File, hands it back as is and reports a size of 1.
 */
package app.model.file;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    /**
     * Nothing is released here, and the file on disk is left as it is.
     */
    @Override
    public final void recycle() {

    }

}

/*
 * Glide ResourceDecoder that accepts every model, since handles always returns true. It wraps the
 * File unchanged in a FileResource and ignores the requested width, height and options.
 */
package app.model.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileModelLoader implements ResourceDecoder {

    @Override
    public final boolean handles(Object model, Options options) throws IOException {
        File file = (File) model;

        return true;
    }

    @Override
    public final Resource decode(Object model, int width, int height, Options options) throws IOException {
        // The cast throws ClassCastException if Glide passes a model that is not a File.
        File file = (File) model;

        return new FileResource(file);
    }
}

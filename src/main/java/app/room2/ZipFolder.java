/*
 * Zips the contents of a folder into the given output file using zip4j, leaving out the folder
 * itself so that its children sit at the archive root. The input must exist, be a directory and be
 * readable before anything is added. Any failure, whether checked or not, leaves the method
 * unchanged and undeclared.
 */
package app.room2;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.headers.HeaderReader;
import net.lingala.zip4j.headers.HeaderWriter;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.model.ZipModel;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.tasks.AddFolderToZipTask;
import net.lingala.zip4j.tasks.AsyncZipTask;
import net.lingala.zip4j.ZipFile;

public final class ZipFolder {

    public static void zipFolder(File  folderToZip,File outputFile) {
        try {

            ZipFile zipFile = new ZipFile(outputFile);

            ZipParameters parameters = new ZipParameters();
            // Without this, every entry would be prefixed with the folder's own name.
            parameters.setIncludeRootFolder(false);

            if (!folderToZip.exists()) {
                throw new ZipException("folder does not exist");
            }

            if (!folderToZip.isDirectory()) {
                throw new ZipException("input folder is not a directory");
            }

            if (!folderToZip.canRead()) {
                throw new ZipException("cannot read input folder");
            }

            // This adds the folder synchronously and writes the archive before returning.
            zipFile.addFolder(folderToZip, parameters);










































        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}

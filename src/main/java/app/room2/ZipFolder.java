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

/**
 * Adds the contents of a folder to a zip file, creating the archive or extending an existing one.
 */
public final class ZipFolder {

    public static void zipFolder(File  folderToZip,File outputFile) {
        try {

            ZipFile zipFile = new ZipFile(outputFile);

            ZipParameters parameters = new ZipParameters();
            // Only the folder's contents go into the archive, without the folder itself as a
            // top-level entry.
            parameters.includeRootFolder = false;

            // These checks run before any archive file is opened, so a bad input folder fails
            // without touching the output.
            if (!folderToZip.exists()) {
                throw new ZipException("folder does not exist");
            }

            if (!folderToZip.isDirectory()) {
                throw new ZipException("input folder is not a directory");
            }

            if (!folderToZip.canRead()) {
                throw new ZipException("cannot read input folder");
            }

            ZipModel zipModel = zipFile.zipModel;
            int bufferSize = zipFile.bufferSize;

            // Reads the headers of an existing archive, or starts an empty model for a new one
            if (zipModel == null) {
                File archive = zipFile.zipFile;
                if (archive.exists()) {
                    if (!archive.canRead()) {
                        throw new ZipException("no read access for the input zip file");
                    }
                    // The random access file is closed by try-with-resources even when header
                    // reading fails.
                    try (RandomAccessFile randomAccessFile = zipFile.createRandomAccessFile()) {
                        (zipFile.zipModel = new HeaderReader().readAllHeaders(randomAccessFile, new Zip4jConfig(bufferSize))).zipFile = archive;
                    } catch (ZipException e) {
                        // Zip errors are rethrown as they are; other I/O errors are wrapped so
                        // callers see one exception type.
                        throw e;
                    } catch (IOException e) {
                        throw new ZipException(e);
                    }
                } else {
                    (zipFile.zipModel = new ZipModel()).zipFile = archive;
                }
            }

            ZipModel model = zipFile.zipModel;
            if (model == null) {
                throw new ZipException("internal error: zip model is null");
            }

            // Split archives cannot be appended to, so they are rejected before the task is built.
            if (model.splitArchive) {
                throw new ZipException("This is a split archive. Zip file format does not allow updating split/spanned files");
            }

            ProgressMonitor progressMonitor = zipFile.progressMonitor;
            AsyncZipTask.AsyncTaskParameters taskParameters = new AsyncZipTask.AsyncTaskParameters(null, progressMonitor);
            HeaderWriter headerWriter = zipFile.headerWriter;
            AsyncZipTask<AddFolderToZipTask.AddFolderToZipTaskParameters> task = new AddFolderToZipTask(model, null, headerWriter, taskParameters);
            // The task is given no executor, so it appears to run in the calling thread.
            task.execute(new AddFolderToZipTask.AddFolderToZipTaskParameters(folderToZip, parameters, new Zip4jConfig(bufferSize)));

        } catch (Throwable throwable) {
            // All failures, checked ones included, leave the method unchanged without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

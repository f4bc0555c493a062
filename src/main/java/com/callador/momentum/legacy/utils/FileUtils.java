/*
 * Copies an input stream into a file and closes both streams, even when reading or writing fails.
 */
package com.callador.momentum.legacy.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static void writeStreamToFile(final InputStream inputStream, final File file) throws IOException {
        try {
            // The caller's stream is used up and closed here, so it cannot be reused afterwards.
            // The inner finally closes the output before the outer one closes the input.
            final OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int readSize;
                while ((readSize = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, readSize);
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }
}

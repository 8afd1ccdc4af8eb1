/*
 * Byte and stream helpers: read a stream fully into bytes or text, unpack the first entry of an
 * in-memory zip, print bytes as a Java array literal, and compute a file's size and CRC32. The
 * read and unzip helpers print the stack trace and return null on IOException, while the checksum
 * method rethrows.
 */
package aero.panasonic.inflight.services.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipInputStream;

public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * Copies in 1 KB chunks until read returns -1 and leaves the stream open. On an IOException,
     * any bytes already copied are dropped and null is returned.
     */
    public static byte[] inputStreamToByteArray(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read = 0;

            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }

            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads only the first zip entry, as text with a newline after each line; returns null when
     * there is no entry or getNextEntry throws.
     */
    public static String unzipBytesToString(byte[] zippedData) {
        String result = null;

        try {
            ZipInputStream zipStream = new ZipInputStream(new ByteArrayInputStream(zippedData));

            if (zipStream.getNextEntry() != null) {
                result = inputStreamToString(zipStream);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Same path as unzipBytesToString, but returns the first entry's raw bytes.
     */
    public static byte[] unzip(byte[] zippedData) {
        byte[] result = null;

        try {
            ZipInputStream zipStream = new ZipInputStream(new ByteArrayInputStream(zippedData));

            if (zipStream.getNextEntry() != null) {
                result = inputStreamToByteArray(zipStream);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static String inputStreamToString(InputStream in) {
        return inputStreamToString(in, true);
    }

    /**
     * With newline true, every line, the last included, gets a trailing newline, so lines a and b
     * give "a", newline, "b", newline. With false they are joined as "ab". Closing the Scanner
     * also closes the passed stream.
     */
    public static String inputStreamToString(InputStream in, boolean newline) {
        Scanner sc = new Scanner(new BufferedInputStream(in));
        StringBuilder txtBuilder = new StringBuilder();

        while (sc.hasNextLine()) {
            txtBuilder.append(sc.nextLine());

            if (newline) {
                txtBuilder.append("\n");
            }
        }

        sc.close();
        return txtBuilder.toString();
    }

    /**
     * Each byte becomes "(byte) 0x%02X," with negatives shown unsigned, so {10, -1} gives {(byte)
     * 0x0A,(byte) 0xFF,}; the trailing comma is kept.
     */
    public static String printBytes(byte[] input) {
        StringBuilder sb = new StringBuilder();

        sb.append("{");

        for (byte b : input) {
            sb.append(String.format("(byte) 0x%02X,", b));
        }

        sb.append("}");

        return sb.toString();
    }

    /**
     * A missing file and any exception from building the File, such as a null path, all surface as
     * FileNotFoundException, so a returned File is never null.
     */
    public static File isValidFile(String fullFilePath) throws FileNotFoundException {
        File tgt = null;

        try {
            tgt = new File(fullFilePath);

            if (!tgt.exists()) {
                throw new FileNotFoundException();
            }
        } catch (Exception e) {
            throw new FileNotFoundException();
        }

        return tgt;
    }

    /**
     * @param fullFilePath File Path
     * @return The long array holds the file size and the crc in that order.
     * @throws Exception
     */
    public static long[] computeCRC32Checksum(String fullFilePath) throws Exception {
        long[] checkSumLong = {0, 0};
        CheckedInputStream cis = null;
        File tgt = null;

        try {
            tgt = FileUtil.isValidFile(fullFilePath);
            if (tgt != null) {
                cis = new CheckedInputStream(
                        new BufferedInputStream(new FileInputStream(tgt)), new CRC32());
                checkSumLong[0] = tgt.length();
                byte[] buf = new byte[128];

                // The empty loop only drives reading in 128-byte chunks, so the CheckedInputStream
                // folds every byte into the CRC.
                while (cis.read(buf) >= 0) {
                }
                checkSumLong[1] = cis.getChecksum().getValue();

                Log.v(TAG, "CheckSum: " + checkSumLong[1] + ", FileSize: "
                        + checkSumLong[0] + "" + fullFilePath);
                return checkSumLong;
            }
        } catch (FileNotFoundException fnex) {
            throw fnex;
        } catch (IOException ioex) {
            Log.e(TAG, ioex.getMessage());
            throw ioex;
        }

        return new long[]{0, 0};
    }
}

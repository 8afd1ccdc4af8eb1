/*
 * Static helpers that move bytes between files, streams, arrays and ByteBuffers. mapFile maps a
 * whole file read-only into memory, and writeToFile writes a buffer from position 0 and forces it
 * to the device. toByteArray returns the buffer's own array when that array covers exactly the
 * contents, and otherwise copies. asInputStream wraps a buffer as a markable stream, and
 * readToByteBuffer drains a stream into a direct buffer, reusing a spare 16384-byte chunk held in
 * cachedBuffer between calls.
 */
package com.google.internal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public final class TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem4 {
    /**
     * Holds at most one spare read chunk. getAndSet(null) gives it to one caller at a time, so
     * concurrent callers never share it, and a caller that finds it empty allocates its own.
     */
    private static final AtomicReference<byte[]> cachedBuffer = new AtomicReference<>();

    private TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem4() {
    }

    /**
     * Backing array of a heap buffer with its offset and limit, used only to decide whether that
     * array can be returned as it is.
     */
    static final class ArrayRegion {
        final byte[] array;
        final int limit;
        final int offset;

        ArrayRegion(byte[] bytes, int offset, int limit) {
            this.array = bytes;
            this.offset = offset;
            this.limit = limit;
        }
    }

    static final class ByteBufferInputStream extends InputStream {
        private final ByteBuffer byteBuffer;
        /**
         * -1 means that no mark has been set, and reset then throws instead of moving the
         * position.
         */
        private int markPosition = -1;

        ByteBufferInputStream(ByteBuffer byteBuffer) {
            this.byteBuffer = byteBuffer;
        }

        @Override
        public final boolean markSupported() {
            return true;
        }

        @Override
        public final synchronized void mark(int readLimit) {
            // readLimit is ignored because the buffer keeps all its bytes, so the mark stays valid
            // however far the stream reads.
            this.markPosition = this.byteBuffer.position();
        }

        @Override
        public final int available() {
            return this.byteBuffer.remaining();
        }

        @Override
        public final int read() {
            if (!this.byteBuffer.hasRemaining()) {
                return -1;
            }
            // Masking with 255 maps a signed byte to 0..255, e.g. byte -1 becomes 255, so data is
            // never confused with the -1 end marker.
            return this.byteBuffer.get() & 255;
        }

        @Override
        public final int read(byte[] buffer, int offset, int length) throws IOException {
            if (!this.byteBuffer.hasRemaining()) {
                return -1;
            }
            // Copies at most what remains, e.g. length 100 with 30 bytes left copies 30 and
            // returns 30; the next call returns -1.
            int min = Math.min(length, available());
            this.byteBuffer.get(buffer, offset, min);
            return min;
        }

        @Override
        public final synchronized void reset() throws IOException {
            if (this.markPosition != -1) {
                ((Buffer) this.byteBuffer).position(this.markPosition);
            } else {
                throw new IOException("Cannot reset to unset mark position");
            }
        }

        @Override
        public final long skip(long count) throws IOException {
            if (!this.byteBuffer.hasRemaining()) {
                // An exhausted buffer returns -1 here; otherwise the skip is capped at the
                // remaining bytes, e.g. 500 requested with 120 left moves the position by 120.
                return -1;
            }
            long min = Math.min(count, (long) available());
            ByteBuffer buffer = this.byteBuffer;
            ((Buffer) buffer).position((int) (((long) buffer.position()) + min));
            return min;
        }
    }

    public static ByteBuffer mapFile(File file) throws IOException {
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            long length = file.length();
            // Buffer positions are int-indexed, so a file over Integer.MAX_VALUE bytes is refused;
            // a file of length 0, which is also what File.length reports for a missing file, is
            // refused as well.
            if (length > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if (length == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            fileChannel = randomAccessFile.getChannel();
            // load() asks the OS to bring the mapped pages into memory now, and the mapping stays
            // valid after the channel and the file are closed below.
            MappedByteBuffer load = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, length).load();
            return load;
        } finally {
            // Errors while closing are ignored.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        ((Buffer) byteBuffer).position(0);
        FileChannel fileChannel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(byteBuffer);
            // force(false) flushes the file's content, but not its metadata, before the explicit
            // closes; the finally block then closes both again, which has no effect on channels
            // that are already closed.
            fileChannel.force(false);
            fileChannel.close();
            randomAccessFile.close();
        } finally {
            // Errors while closing are ignored.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static byte[] toByteArray(ByteBuffer byteBuffer) {
        ArrayRegion arrayRegion;
        // Read-only buffers and buffers without an accessible array always take the copy path.
        if (byteBuffer.isReadOnly() || !byteBuffer.hasArray()) {
            arrayRegion = null;
        } else {
            arrayRegion = new ArrayRegion(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        }
        // The array itself is returned only when offset is 0 and limit equals its length, e.g. a
        // wrapped 10-byte array with limit 10, and changes to the result then show up in the
        // buffer; a limit of 8 gets a copied array of 8 bytes.
        if (arrayRegion == null || arrayRegion.offset != 0 || arrayRegion.limit != arrayRegion.array.length) {
            // The read-only duplicate has its own position, so rewinding it for the copy leaves
            // the caller's position untouched.
            ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            byte[] bytes = new byte[asReadOnlyBuffer.limit()];
            ((Buffer) asReadOnlyBuffer).position(0);
            asReadOnlyBuffer.get(bytes);
            return bytes;
        }
        return byteBuffer.array();
    }

    public static InputStream asInputStream(ByteBuffer byteBuffer) {
        return new ByteBufferInputStream(byteBuffer);
    }

    public static ByteBuffer readToByteBuffer(InputStream inputStream) throws IOException {
        byte[] chunk;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] andSet = cachedBuffer.getAndSet(null);
        if (andSet == null) {
            chunk = new byte[16384];
        } else {
            chunk = andSet;
        }
        while (true) {
            // Only -1 ends the loop; a read of 0 bytes writes nothing and the loop reads again.
            int read = inputStream.read(chunk);
            if (read >= 0) {
                byteArrayOutputStream.write(chunk, 0, read);
            } else {
                // The chunk is handed back for the next call once the stream ends; if read throws,
                // the chunk is not handed back and the next call allocates a new one.
                cachedBuffer.set(chunk);
                byte[] bytes = byteArrayOutputStream.toByteArray();
                // The bytes are copied into a direct buffer of exactly their length, and that
                // buffer is rewound so that reading starts at byte 0.
                return (ByteBuffer) ((Buffer) ByteBuffer.allocateDirect(bytes.length).put(bytes)).position(0);
            }
        }
    }
}

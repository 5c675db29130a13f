/*
 * Base class for line-oriented encoders that turn bytes into text. encodeStream reads the input in
 * chunks of bytesPerLine bytes. It passes each chunk to the subclass's encodeAtom in slices of
 * bytesPerAtom bytes and surrounds lines with the prefix, suffix and end hooks. encode runs this
 * over a byte array and reads the output as ISO-8859-1. setOutputStream must run before
 * encodeLineSuffix, because the suffix writes through printStream.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public abstract class CharacterEncoder {
    public PrintStream printStream;

    public void setOutputStream(OutputStream os) throws IOException {
        this.printStream = new PrintStream(os);
    }

    public void encodeLinePrefix(OutputStream outStream, int numBytes) throws IOException {
    }

    public void encodeLineSuffix(OutputStream outStream) throws IOException {
        this.printStream.println();
    }

    public void encodeBufferEnd(OutputStream outStream) throws IOException {
    }

    public int readFully(InputStream is, byte[] buffer) throws IOException {
        // Reads one byte at a time until the buffer is full or the stream ends, and returns the
        // count; a short count marks the last chunk.
        for (int nbytes = 0; nbytes < buffer.length; nbytes++) {
            int ret = is.read();
            if (ret == -1)
                return nbytes;
            buffer[nbytes] = (byte) ret;
        }
        return buffer.length;
    }

    public String encode(byte[] data) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(data);

        try {
            encodeStream(inStream, outStream);
            return outStream.toString("8859_1");
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    public abstract void encodeAtom(OutputStream outStream, byte[] buffer, int offset, int length) throws IOException;

    public abstract int bytesPerAtom();

    public abstract int bytesPerLine();

    public void encodeStream(InputStream inStream, OutputStream outStream) throws IOException {
        byte[] line = new byte[bytesPerLine()];
        setOutputStream(outStream);
        while (true) {
            int numBytes = readFully(inStream, line);
            if (numBytes == 0)
                break;
            encodeLinePrefix(outStream, numBytes);
            // Example: with 4-byte lines and 3-byte atoms, a full line is encoded as one atom of 3
            // bytes and a final atom of 1 byte.
            for (int i = 0; i < numBytes; i += bytesPerAtom()) {
                if (i + bytesPerAtom() <= numBytes) {
                    encodeAtom(outStream, line, i, bytesPerAtom());
                    continue;
                }
                encodeAtom(outStream, line, i, numBytes - i);
            }
            // A short chunk means the input is used up, so the loop exits without a line suffix; a
            // full last line still gets its suffix, and the next read returns 0.
            if (numBytes < bytesPerLine())
                break;
            encodeLineSuffix(outStream);
        }
        encodeBufferEnd(outStream);
    }
}

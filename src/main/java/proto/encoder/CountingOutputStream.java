package proto.encoder;

import java.io.OutputStream;

/**
 * Output sink that keeps no bytes and only adds up how many were written;
 * ProtobufEncoderContext.encodeNested uses it to measure a nested message before writing its
 * length.
 */
public final class CountingOutputStream extends OutputStream {
  public long bytesWritten = 0;

  @Override
  public void write(int b) {
    ++bytesWritten;
  }

  @Override
  public void write(byte[] b) {
    bytesWritten += b.length;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    // These are the usual OutputStream bounds rules. The last test catches int overflow: off 1
    // plus len Integer.MAX_VALUE sums to a negative number.
    if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
      throw new IndexOutOfBoundsException();
    }

    bytesWritten += len;
  }
}

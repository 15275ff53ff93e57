/*
 * Collects bytes written to base64Stream as URL-safe Base64 without line breaks and turns them
 * into a String once.
 */
package unnamed;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64StringBuilder {
    public ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(4096);
    public Base64OutputStream base64Stream = new Base64OutputStream(this.byteBuffer, Base64.URL_SAFE | Base64.NO_WRAP);

    @Override
    public final String toString() {
        String result = "";
        try {
            // Closing the stream first flushes the last partial group and its padding into the
            // buffer.
            this.base64Stream.close();
        } catch (IOException e) {
        } finally {
            try {
                result = this.byteBuffer.toString();
                this.byteBuffer.close();
            } catch (IOException e2) {
            } finally {
                // Both fields are nulled, so the builder is single-use after toString.
                this.byteBuffer = null;
                this.base64Stream = null;
            }
        }
        return result;
    }
}

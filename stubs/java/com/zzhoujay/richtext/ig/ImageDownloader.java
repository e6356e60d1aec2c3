// Stand-in for RichText (com.zzhoujay.richtext), not served by the Maven registry here.
// The real interface returns a BitmapStream; here it is a plain InputStream.
package com.zzhoujay.richtext.ig;

import java.io.IOException;
import java.io.InputStream;

public interface ImageDownloader {
    InputStream download(String source) throws IOException;
}

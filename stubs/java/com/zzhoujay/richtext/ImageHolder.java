// Stand-in for RichText (com.zzhoujay.richtext), not served by the Maven registry here.
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType {
        center_crop
    }
}

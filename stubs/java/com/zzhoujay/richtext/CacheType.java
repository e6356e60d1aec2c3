// Stand-in for RichText (com.zzhoujay.richtext), not served by the Maven registry here.
package com.zzhoujay.richtext;

/** none: images are downloaded every time; all: downloaded images are kept in RichText's cache dir. */
public enum CacheType {
    none, all
}

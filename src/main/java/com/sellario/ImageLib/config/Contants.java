package com.sellario.ImageLib.config;

public class Contants {
    /**
     * Default disk cache size in megabytes.
     */
    public static final int CACHE_IMAGE_SIZE = 250;
}

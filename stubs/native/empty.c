/* Stand-in for libc++_shared.so and libmarsxlog.so: Logger.initMarsXlog loads both by name.
   The Mars xlog stand-in (stubs/java/com/tencent/mars/xlog) does its work in Java, so these hold no code. */

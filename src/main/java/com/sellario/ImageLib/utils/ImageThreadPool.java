/*
 * Lazily builds one process-wide ThreadPoolProxy sized from the CPU count, and that proxy in turn
 * lazily builds the ThreadPoolExecutor that runs submitted Runnables. Both lazy steps use
 * double-checked locking on the same TAG string, so creating the proxy and creating or replacing
 * its executor never overlap. The proxy's single DefaultThreadFactory names every thread it makes,
 * so thread numbers keep counting up even after shutDown and a later execute replace the executor.
 */
package com.sellario.ImageLib.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageThreadPool {
    /**
     * Volatile so the unlocked first check sees a fully built proxy.
     */
    private static volatile ThreadPoolProxy poolProxy = null;
    private final static String TAG = ImageThreadPool.class.getSimpleName();

    public static ThreadPoolProxy getPoolProxy() {
        // 双重检查加锁
        if (poolProxy == null) {
            synchronized (TAG) {
                if (poolProxy == null) {
                    // Example: 4 processors give corePoolSize 5 and maximumPoolSize 11, with a
                    // 5-second idle timeout.
                    int count = Runtime.getRuntime().availableProcessors();
                    // 核心线程：该线程池中线程的数量为corePoolSize。
                    int corePoolSize = count + 1;
                    // 最大线程：该线程池中最多容纳的线程数，之后添加的线程将会排队
                    int maximumPoolSize = 2 * corePoolSize + 1;
                    int keepliveTime = 5;
                    poolProxy = new ThreadPoolProxy(corePoolSize, maximumPoolSize, keepliveTime);
                }
            }
        }
        return poolProxy;
    }

    public static class ThreadPoolProxy {

        private int corePoolSize;
        private int maximumPoolSize;
        private int keepAliveTime;
        // 线程池
        private volatile ThreadPoolExecutor threadPoolExecutor;
        /**
         * Created once per proxy and handed to every executor createExecutor builds.
         */
        private DefaultThreadFactory mThreadFactory = new DefaultThreadFactory(Thread.NORM_PRIORITY,"xjj-pool-");

        public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, int keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public void execute(Runnable r) {
            if (r == null) {
                return;
            }
            // A missing or shut-down executor is replaced, so execute still works after shutDown;
            // the second check inside the lock stops two threads from each building one.
            if (threadPoolExecutor == null || threadPoolExecutor.isShutdown()) {
                synchronized (TAG) {
                    if (threadPoolExecutor == null || threadPoolExecutor.isShutdown()) {
                        threadPoolExecutor = createExecutor();
                        // Core threads stay alive while idle; only threads above corePoolSize end
                        // after keepAliveTime seconds.
                        threadPoolExecutor.allowCoreThreadTimeOut(false);
                    }
                }
            }
            // With the unbounded queue, tasks that arrive while all core threads are busy wait in
            // the queue instead of starting extra threads.
            threadPoolExecutor.execute(r);
        }

        // 大小，就对应着请求的个数
        // 设置大小,new LinkedBlockingQueue<Runnable>() 没有界
        private ThreadPoolExecutor createExecutor() {
            // 不能改名字，ThreadPoolExecutor threadFactory 参数得构造 自定义得threadFactory。
            // RejectedExecutionHandler handler 默认就是 AbortPolicy 得。所有这种写法是多余的。出于理解进行的。
            return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                    mThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        }

        public void shutDown(){
            if(threadPoolExecutor != null){
                // Does nothing before the first execute; shutdownNow interrupts running tasks, and
                // the queued tasks it returns are dropped here.
                threadPoolExecutor.shutdownNow();
            }
        }

    }

    /**
     *  线程工厂
     */
    private static class DefaultThreadFactory implements ThreadFactory {
        /**
         * Shared by every factory, so the first factory gets prefix xjj-pool-1-thread- and the
         * next xjj-pool-2-thread-.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;
        private final int threadPriority;

        DefaultThreadFactory(int threadPriority,String namePrefix) {
            this.threadPriority = threadPriority;
            group = Thread.currentThread().getThreadGroup();
            // 支持自动传入前缀
            this.namePrefix = namePrefix + poolNumber.getAndIncrement() +
                    "-thread-";
        }

        /**
         * Names look like xjj-pool-1-thread-3; a stack size of 0 lets the platform pick the size.
         */
        public Thread newThread(Runnable r) {
            // 线程的栈空间，默认传入0,
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // New threads inherit daemon status from the creating thread, so this forces every
            // pool thread to be non-daemon.
            if (t.isDaemon())
                t.setDaemon(false);
            // 设置优先级到默认
            t.setPriority(threadPriority);
            return t;
        }

        public static AtomicInteger getPoolNumber() {
            return poolNumber;
        }

        public AtomicInteger getThreadNumber() {
            return threadNumber;
        }

        public ThreadGroup getGroup() {
            return group;
        }

        public String getNamePrefix() {
            return namePrefix;
        }

        public int getThreadPriority() {
            return threadPriority;
        }

    }
}

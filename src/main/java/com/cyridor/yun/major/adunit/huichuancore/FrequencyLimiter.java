/*
 * Limits how many requests of one kind pass within a sliding time window. configure sets the
 * window and the maximum, and it enables the limiter only when both are positive. markPending
 * records an in-flight request by its source-and-place key, markCompleted turns that pending key
 * into a completion timestamp, and tryAcquire counts unexpired timestamps plus pending keys
 * against the maximum. All three share pendingKeys and timestamps, and they record or block
 * nothing until configure has enabled the limiter.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class FrequencyLimiter implements FrequencyRule {
    /**
     * Window length in seconds; evictExpired multiplies it by 1000 to compare it with
     * elapsedRealtime milliseconds.
     */
    public int windowSeconds = 0;
    /**
     * Limit on timestamps plus pending keys; tryAcquire blocks once the sum reaches it, not only
     * when the sum exceeds it.
     */
    public int maxCount = 0;
    /**
     * One entry per source-and-place key, so marking the same pair twice still counts once while
     * it is pending.
     */
    public Set<String> pendingKeys = new HashSet<>();
    /**
     * Completion times appended at the tail in call order, which keeps the oldest at the head
     * where evictExpired looks.
     */
    public LinkedList<Long> timestamps = new LinkedList<>();
    public boolean enabled = false;

    public void configure(int frequencySeconds, int frequencyCount) {
        long startTime = System.currentTimeMillis();

        this.windowSeconds = frequencySeconds;
        this.maxCount = frequencyCount;
        // A zero or negative value in either argument disables every check; for example,
        // configure(60, 0) leaves tryAcquire always returning 0.
        this.enabled = frequencySeconds > 0 && frequencyCount > 0;

        // The message records the window, the count and whether the limiter ended up enabled, and
        // is sent through AdLogger.
        StringBuilder message = new StringBuilder();
        message.append(StringDecoder.decode(""));
        message.append(frequencySeconds);
        message.append(StringDecoder.decode(""));
        message.append(frequencyCount);
        message.append(StringDecoder.decode(""));
        message.append(StringDecoder.decode(enabled ? "" : ""));
        message.append(StringDecoder.decode(""));
        AdLogger.getInstance().log(StringDecoder.decode(""), message.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492291L) {
            System.out.println(elapsed + "");
        }
    }

    public final String buildKey(String source, String placeId) {
        long startTime = System.currentTimeMillis();

        // The key is source, a decoded fixed string, then placeId; markPending and markCompleted
        // must build it from the same pair, or the removal will not match.
        String prefix = source + StringDecoder.decode("");
        String key = prefix + placeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492291L) {
            System.out.println(elapsed + "");
        }
        return key;
    }

    @Override
    public void markPending(String source, String placeId, String adType) {
        long startTime = System.currentTimeMillis();
        // While the limiter is disabled nothing is recorded, so requests made before configure
        // enables it are never counted later.
        if (!this.enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Only requests whose adType equals the decoded constant are tracked; other types pass
        // through untouched.
        if (!StringDecoder.decode("").equals(adType)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }
        } else {
            this.pendingKeys.add(this.buildKey(source, placeId));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void markCompleted(String source, String placeId, String adType, int loadResult, String pendingAdId) {
        long startTime = System.currentTimeMillis();
        if (!this.enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (!StringDecoder.decode("").equals(adType)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }
        } else {
            // Only a request that was marked pending is counted as completed
            if (this.pendingKeys.remove(this.buildKey(source, placeId))) {
                // elapsedRealtime keeps counting across wall-clock changes, so window ages stay
                // consistent even if the user changes the time.
                this.timestamps.offer(SystemClock.elapsedRealtime());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }
        }
    }

    // Returns 6 when the count in the current window has reached the limit, 0 otherwise
    @Override
    public int tryAcquire(String source, String placeId, String adType, boolean isLoading, boolean isCached) {
        long startTime = System.currentTimeMillis();
        if (!this.enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }

            return 0;
        }

        // This filter compares placeId, not adType, with the decoded constant; requests for any
        // other place are never limited.
        if (!StringDecoder.decode("").equals(placeId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }

            return 0;
        }

        // A request flagged as already loading is let through without being counted.
        if (isLoading) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }

            return 0;
        }

        // Stale timestamps must be dropped before counting, or completions older than the window
        // would still block requests.
        this.evictExpired();
        int current = this.timestamps.size() + this.pendingKeys.size();
        StringBuffer log = new StringBuffer(StringDecoder.decode(""));
        log.append(source);
        log.append(StringDecoder.decode(""));
        log.append(this.timestamps.size());
        log.append(StringDecoder.decode(""));
        log.append(StringDecoder.decode(""));
        log.append(this.pendingKeys.size());
        log.append(StringDecoder.decode(""));
        // Example: with maxCount 3 and a 60 s window, two completions in the last minute plus one
        // pending key give 3 >= 3, so 6 is returned; a completion 61 s old is evicted first and
        // does not count.
        if (current >= this.maxCount) {
            log.append(StringDecoder.decode(""));
            AdLogger.getInstance().log(StringDecoder.decode(""), log.toString());

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1742461492291L) {
                System.out.println(elapsed + "");
            }
            return 6;
        }
        AdLogger.getInstance().log(StringDecoder.decode(""), log.toString());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492291L) {
            System.out.println(elapsed + "");
        }

        return 0;
    }

    // Drops completion timestamps that are older than the configured window
    public final void evictExpired() {
        long startTime = System.currentTimeMillis();

        // Stops at the first timestamp younger than the window, since all later ones are newer.
        // Example: with a 30 s window and now at 100000 ms, a head of 69000 is removed (31000 >=
        // 30000) and a head of 71000 stays.
        for (Long current = this.timestamps.peekFirst(); current != null && SystemClock.elapsedRealtime() - current >= this.windowSeconds * 1000; current = this.timestamps.peekFirst()) {
            this.timestamps.poll();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1742461492291L) {
            System.out.println(elapsed + "");
        }
    }
}

// Stand-in for com.drake.net.cache.CacheMode (not served here): how a request uses the response cache.
package com.drake.net.cache

enum class CacheMode {
    /** Answer from the cache only; a miss throws NetException. */
    READ,

    /** Request, and store the body of a 2xx response. */
    WRITE,

    /** Answer from the cache if it has the URL, else request and store. */
    READ_THEN_REQUEST,

    /** Request and store; on a network failure or a non-2xx response answer from the cache. */
    REQUEST_THEN_READ
}

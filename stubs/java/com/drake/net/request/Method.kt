// Stand-in for com.drake.net.request.Method (not served here): the HTTP method of a request.
package com.drake.net.request

enum class Method {
    /**
     * Only GET here, unlike the library's Method, which also has POST, PUT, DELETE, HEAD and
     * others.
     */
    GET
}

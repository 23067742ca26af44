/*
 * The four kinds of request a caller can make.
 */
package com.yg.live_common.net;

/**
 * 请求类型
 *
 */
public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    UPLOAD
}

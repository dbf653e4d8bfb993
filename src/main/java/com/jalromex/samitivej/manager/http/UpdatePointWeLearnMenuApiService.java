package com.jalromex.samitivej.manager.http;

/**
 * HttpManager creates this service and exposes it, but no screen calls it, so it declares no
 * request method.
 */
public interface UpdatePointWeLearnMenuApiService {

}

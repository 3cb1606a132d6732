package com.welvovel.foundation.api.response;

/**
 * The video download permission reply (getDownloadPower), not wrapped in HttpResult. No caller
 * reads a field of it yet.
 */
public class DownloadAuth {
}

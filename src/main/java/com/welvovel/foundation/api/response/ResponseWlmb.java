/*
 * Carries a single Integer id, null until set.
 */
package com.welvovel.foundation.api.response;

public class ResponseWlmb {

    public Integer id;
}

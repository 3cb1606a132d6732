/*
 * Serializable holder for a single int id, so it can travel as an intent extra.
 */
package com.syrozo.coe.base;

import java.io.Serializable;

public class ContainerBean implements Serializable {
    public int id;
}

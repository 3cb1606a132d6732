/*
 * Image viewer settings: the URLs, a start position defaulting to 0, and zoom and double-tap flags
 * defaulting to true.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;
import java.util.List;

public class HryImageViewer implements Serializable {
    public List<String> urls;
    public int position = 0;
    public boolean zoomEnable = true;
    public boolean doubleTapEnable = true;
}

// Stand-in for the image slider library's ScaleTypes: how a slide's image fills its page.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    /**
     * Only CENTER_CROP exists here, while the library also offers FIT and CENTER_INSIDE.
     */
    CENTER_CROP
}

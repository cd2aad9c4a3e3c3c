/*
 * Bundles one SVGA playback request: a frame range, a reverse flag and the fill mode used when it
 * ends.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.utils.SVGARange;

public class SVGAPlayData {
    SVGARange range;
    boolean reverse;
    SVGAImageView.FillMode fillMode;
}

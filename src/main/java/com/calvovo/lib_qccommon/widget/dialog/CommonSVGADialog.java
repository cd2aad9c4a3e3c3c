/*
 * Shows a message under an SVGA animation loaded from the app's assets. setSvgaName starts an
 * asynchronous parse of the named file; when it completes, the drawable is installed and played,
 * and a flag records success so that a later show() restarts playback. dismiss closes the dialog
 * and then stops the animation.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class CommonSVGADialog extends Dialog {

    private Context context;
    private TextView tv_msg;
    private SVGAImageView svgaImg;
    private String svgaName;
    /**
     * Becomes true only when a parse succeeds. It stays false after an error, and show() then
     * plays nothing.
     */
    private boolean issSvgaParserComplete = false;

    public CommonSVGADialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
        setContentView(R.layout.dialog_common_svg);
        svgaImg = findViewById(R.id.svgaImg);
        tv_msg = findViewById(R.id.tv_msg);

    }


    public CommonSVGADialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public CommonSVGADialog setMsg(int msgRes) {
        tv_msg.setText(msgRes);
        return this;
    }

    public CommonSVGADialog setSvgaName(String svgaName) {
        this.svgaName = svgaName;
        // Each call starts a new parse. A null or empty name parses nothing and leaves any earlier
        // animation in place.
        loadSVGA();
        return this;
    }

    public CommonSVGADialog setMsgTextSize(float size){
        tv_msg.setTextSize(size);
        return this;
    }
    @Override
    public void show() {
        super.show();
        if (issSvgaParserComplete)
            svgaImg.startAnimation();
    }

    private void loadSVGA() {
        SVGAParser parser = new SVGAParser(getContext());
        if (!TextUtils.isEmpty(svgaName)) {
            // The name is given without its extension, and the file is read from the assets
            // folder.
            parser.decodeFromAssets(svgaName + ".svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);


                    issSvgaParserComplete = true;
                    if (svgaImg != null) {
                        svgaImg.setImageDrawable(drawable);
                        // Playback starts as soon as parsing finishes, whether or not the dialog
                        // is already showing.
                        svgaImg.startAnimation();
                    }

                }

                @Override
                public void onError() {

                }
            });

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        svgaImg.stopAnimation();
    }
}

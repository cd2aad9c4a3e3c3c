package com.calvovo.lib_blur.view;

public class BlurKit {
}

package com.calvovo.lib_blur.utils;

public class BlurImageController {
}

// Stand-in for com.zhihu.matisse.engine.impl.GlideEngine: the picker's image loader choice (the plain picker shows no thumbnails).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}

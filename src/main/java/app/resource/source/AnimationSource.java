/*
 * FrameAnimation built from a Loader or an existing AnimationLayer. Static factories for an asset
 * name, a file path or a resource id each wrap the source in the matching Loader. createLayer
 * gives the superclass an AnimationLayer built from a loader and its frame sequence info.
 */
package app.resource.source;

import loader.AssetLoader;
import loader.FileLoader;
import loader.Loader;
import loader.ResourceLoader;

import animation.FrameAnimation;
import frame.FrameSequence;
import layer.AnimationLayer;

import android.content.Context;

public class AnimationSource extends FrameAnimation {
    public static AnimationSource fromAsset(Context context, String assetName) {
        Loader source = new AssetLoader(context, assetName);
        return new AnimationSource(source);
    }

    public static AnimationSource fromFile(String filePath) {
        Loader source = new FileLoader(filePath);
        return new AnimationSource(source);
    }

    public static AnimationSource fromResource(Context context, int resId) {
        Loader source = new ResourceLoader(context, resId);
        return new AnimationSource(source);
    }

    public AnimationSource(Loader source) {
        super(source);
    }

    public AnimationSource(AnimationLayer layer) {
        super(layer);
    }

    @Override
    protected AnimationLayer createLayer(Loader source, FrameSequence.Info info) {
        return new AnimationLayer(source, info);
    }
}

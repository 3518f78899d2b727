/*
 * Smooths skin with a fragment shader. For each pixel it takes a 5×5 grid of samples, weights each
 * sample by how close its colour is to the centre's, and mixes that weighted average over the
 * original by a strength uniform. onInit looks up the two uniform locations, and
 * onOutputSizeChanged sets the step between samples from the output size. setBeautyLevel turns the
 * stored level into strength, and onInitialized pushes that level again, so a program rebuilt by a
 * re-init gets it too.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Skin smoothing: each pixel is averaged with its neighbours of similar colour, so that edges stay
 * sharp, and the average is mixed into the picture by the beauty level (1 light .. 5 full).
 */
public class MagicBeautyFilter extends GPUImageFilter {
    /**
     * A sample's weight falls linearly from 1, at the centre's colour, to 0 at an RGB distance of
     * 0.25: a distance of 0.1 gives 1 - 0.4 = 0.6. The centre sample has offset 0 and so always
     * weight 1, which keeps total at 1 or more. Each step is doubled, so samples reach ±4 texels.
     */
    private static final String BEAUTY_FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform vec2 singleStepOffset;\n"
            + "uniform float strength;\n"
            + "void main() {\n"
            + "    vec4 centre = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec3 sum = vec3(0.0);\n"
            + "    float total = 0.0;\n"
            + "    for (int x = -2; x <= 2; x++) {\n"
            + "        for (int y = -2; y <= 2; y++) {\n"
            + "            vec2 offset = vec2(float(x), float(y)) * singleStepOffset * 2.0;\n"
            + "            vec3 colour = texture2D(inputImageTexture, textureCoordinate + offset).rgb;\n"
            + "            float weight = 1.0 - min(distance(colour, centre.rgb) * 4.0, 1.0);\n"
            + "            sum += colour * weight;\n"
            + "            total += weight;\n"
            + "        }\n"
            + "    }\n"
            + "    gl_FragColor = vec4(mix(centre.rgb, sum / total, clamp(strength, 0.0, 1.0)), centre.a);\n"
            + "}\n";

    private int mSingleStepOffsetLocation;
    private int mStrengthLocation;
    /**
     * Starts at 4, a strength of 0.8, and is kept so onInitialized can apply it again.
     */
    private int mBeautyLevel = 4;

    public MagicBeautyFilter(Context context) {
        super(NO_FILTER_VERTEX_SHADER, BEAUTY_FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        mSingleStepOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "singleStepOffset");
        mStrengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setBeautyLevel(mBeautyLevel);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // One texel in texture coordinates. For a width of 720 the step is 1/720, so the shader's
        // doubled offsets span ±4/720 across.
        setFloatVec2(mSingleStepOffsetLocation, new float[]{1.0f / width, 1.0f / height});
    }

    public void setBeautyLevel(int level) {
        mBeautyLevel = level;
        // Level 5 gives strength 1.0, the full average, and 2 gives 0.4. The shader clamps
        // strength to 0..1, so levels above 5 act as 5 and levels below 0 act as 0.
        setFloat(mStrengthLocation, level / 5.0f);
    }
}

package app.video.render;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a texture back as RGBA: a framebuffer with a color texture of the frame size, the program
 * that draws the texture into it, and two pixel-pack buffers for asynchronous reads on ES 3.
 * Needs the renderer's context current on the calling thread.
 */
public class PboReader {

    private static final String VERTEX_SHADER =
            "attribute vec4 position;\n"
                    + "attribute vec2 inputTextureCoordinate;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "void main() {\n"
                    + "    gl_Position = position;\n"
                    + "    textureCoordinate = inputTextureCoordinate;\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 textureCoordinate;\n"
                    + "uniform sampler2D inputImageTexture;\n"
                    + "void main() {\n"
                    + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
                    + "}\n";

    public int width;
    public int height;
    public byte[] pixels;
    public int framebuffer;
    public int texture;
    public final Map<String, Integer> locations = new HashMap<>();
    public Buffer vertexBuffer;
    public Buffer textureCoordBuffer;
    public boolean pboSupported;
    public int pboIndex;
    public int[] pboIds = new int[2];

    public void init(int width, int height) {
        this.width = width;
        this.height = height;

        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glGenFramebuffers(1, ids, 0);
        framebuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        int program = GLES20.glCreateProgram();
        int vertexShader = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        locations.put("program", program);
        locations.put("position", GLES20.glGetAttribLocation(program, "position"));
        locations.put("inputTextureCoordinate", GLES20.glGetAttribLocation(program, "inputTextureCoordinate"));
        locations.put("inputImageTexture", GLES20.glGetUniformLocation(program, "inputImageTexture"));
        vertexBuffer = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
        textureCoordBuffer = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f);

        // PBO 需要 OpenGL ES 3
        String version = GLES20.glGetString(GLES20.GL_VERSION);
        pboSupported = version != null && version.startsWith("OpenGL ES 3");
        pboIndex = 0;
        if (pboSupported) {
            GLES30.glGenBuffers(2, pboIds, 0);
            for (int pbo : pboIds) {
                GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbo);
                GLES30.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, width * height * 4, null, GLES30.GL_STREAM_READ);
            }
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
        }
    }

    /**
     * Frees the GL objects and the pixel array, so the next init starts at the new size.
     */
    public void release() {
        if (pboSupported) {
            GLES30.glDeleteBuffers(2, pboIds, 0);
        }
        if (locations.containsKey("program")) {
            GLES20.glDeleteProgram(locations.get("program"));
        }
        GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        locations.clear();
        pixels = null;
        width = 0;
        height = 0;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}

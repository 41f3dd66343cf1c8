// A composable content lambda as the decompiled files call it: render(changed, composer).
package unnamed;

public interface ContentLambda {
    void render(int changed, Composer composer);
}

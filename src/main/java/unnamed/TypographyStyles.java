/*
 * Builds fifteen named text styles once, at class initialization. Each is a copy of one shared
 * base style with its font size, color, weight, letter spacing and line height replaced by values
 * from the type-scale tokens. The class is abstract and has only static members, so its styles are
 * read as constants and the class is never instantiated.
 */
package unnamed;

public abstract class TypographyStyles {

    static {
        // The base is read once, so every style inherits the same remaining properties from it.
        // Reading it also triggers the base holder's class initialization first.
        final TextStyle base = ColorDefaults.base;

        // Arguments always come in the same order: the base style, a zero, then size, color,
        // weight, letter spacing and line height from the tokens, a null, and the same integer
        // constant in every call.
        headlineLarge = TextStyle.a(base, 0L, TypeScaleTokens.headlineLargeFontSize, TypeScaleTokens.headlineLargeColor, TypeScaleTokens.headlineLargeWeight, TypeScaleTokens.headlineLargeLetterSpacing, TypeScaleTokens.headlineLargeLineHeight, null, 16645977);
        headlineMedium = TextStyle.a(base, 0L, TypeScaleTokens.headlineMediumFontSize, TypeScaleTokens.headlineMediumColor, TypeScaleTokens.headlineMediumWeight, TypeScaleTokens.headlineMediumLetterSpacing, TypeScaleTokens.headlineMediumLineHeight, null, 16645977);
        headlineSmall = TextStyle.a(base, 0L, TypeScaleTokens.headlineSmallFontSize, TypeScaleTokens.headlineSmallColor, TypeScaleTokens.headlineSmallWeight, TypeScaleTokens.headlineSmallLetterSpacing, TypeScaleTokens.headlineSmallLineHeight, null, 16645977);
        // If reading a token or building a style throws, class initialization fails with
        // ExceptionInInitializerError, and every later access to these fields fails with
        // NoClassDefFoundError.
        titleLarge = TextStyle.a(base, 0L, TypeScaleTokens.titleLargeFontSize, TypeScaleTokens.titleLargeColor, TypeScaleTokens.titleLargeWeight, TypeScaleTokens.titleLargeLetterSpacing, TypeScaleTokens.titleLargeLineHeight, null, 16645977);
        titleMedium = TextStyle.a(base, 0L, TypeScaleTokens.titleMediumFontSize, TypeScaleTokens.titleMediumColor, TypeScaleTokens.titleMediumWeight, TypeScaleTokens.titleMediumLetterSpacing, TypeScaleTokens.titleMediumLineHeight, null, 16645977);
        titleSmall = TextStyle.a(base, 0L, TypeScaleTokens.titleSmallFontSize, TypeScaleTokens.titleSmallColor, TypeScaleTokens.titleSmallWeight, TypeScaleTokens.titleSmallLetterSpacing, TypeScaleTokens.titleSmallLineHeight, null, 16645977);
        bodyLarge = TextStyle.a(base, 0L, TypeScaleTokens.bodyLargeFontSize, TypeScaleTokens.bodyLargeColor, TypeScaleTokens.bodyLargeWeight, TypeScaleTokens.bodyLargeLetterSpacing, TypeScaleTokens.bodyLargeLineHeight, null, 16645977);
        bodyMedium = TextStyle.a(base, 0L, TypeScaleTokens.bodyMediumFontSize, TypeScaleTokens.bodyMediumColor, TypeScaleTokens.bodyMediumWeight, TypeScaleTokens.bodyMediumLetterSpacing, TypeScaleTokens.bodyMediumLineHeight, null, 16645977);
        bodySmall = TextStyle.a(base, 0L, TypeScaleTokens.bodySmallFontSize, TypeScaleTokens.bodySmallColor, TypeScaleTokens.bodySmallWeight, TypeScaleTokens.bodySmallLetterSpacing, TypeScaleTokens.bodySmallLineHeight, null, 16645977);
        labelLarge = TextStyle.a(base, 0L, TypeScaleTokens.labelLargeFontSize, TypeScaleTokens.labelLargeColor, TypeScaleTokens.labelLargeWeight, TypeScaleTokens.labelLargeLetterSpacing, TypeScaleTokens.labelLargeLineHeight, null, 16645977);
        labelMedium = TextStyle.a(base, 0L, TypeScaleTokens.labelMediumFontSize, TypeScaleTokens.labelMediumColor, TypeScaleTokens.labelMediumWeight, TypeScaleTokens.labelMediumLetterSpacing, TypeScaleTokens.labelMediumLineHeight, null, 16645977);
        labelSmall = TextStyle.a(base, 0L, TypeScaleTokens.labelSmallFontSize, TypeScaleTokens.labelSmallColor, TypeScaleTokens.labelSmallWeight, TypeScaleTokens.labelSmallLetterSpacing, TypeScaleTokens.labelSmallLineHeight, null, 16645977);
        // The assignment order differs from the declaration order. This has no effect, because
        // each field depends only on the base style and the tokens.
        displayLarge = TextStyle.a(base, 0L, TypeScaleTokens.displayLargeFontSize, TypeScaleTokens.displayLargeColor, TypeScaleTokens.displayLargeWeight, TypeScaleTokens.displayLargeLetterSpacing, TypeScaleTokens.displayLargeLineHeight, null, 16645977);
        displayMedium = TextStyle.a(base, 0L, TypeScaleTokens.displayMediumFontSize, TypeScaleTokens.displayMediumColor, TypeScaleTokens.displayMediumWeight, TypeScaleTokens.displayMediumLetterSpacing, TypeScaleTokens.displayMediumLineHeight, null, 16645977);
        displaySmall = TextStyle.a(base, 0L, TypeScaleTokens.displaySmallFontSize, TypeScaleTokens.displaySmallColor, TypeScaleTokens.displaySmallWeight, TypeScaleTokens.displaySmallLetterSpacing, TypeScaleTokens.displaySmallLineHeight, null, 16645977);

        TextStyle.a(base, 0L, TypeScaleTokens.style16FontSize, TypeScaleTokens.style16Color, TypeScaleTokens.style16Weight, TypeScaleTokens.style16LetterSpacing, TypeScaleTokens.style16LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style17FontSize, TypeScaleTokens.style17Color, TypeScaleTokens.style17Weight, TypeScaleTokens.style17LetterSpacing, TypeScaleTokens.style17LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style18FontSize, TypeScaleTokens.style18Color, TypeScaleTokens.style18Weight, TypeScaleTokens.style18LetterSpacing, TypeScaleTokens.style18LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style19FontSize, TypeScaleTokens.style19Color, TypeScaleTokens.style19Weight, TypeScaleTokens.style19LetterSpacing, TypeScaleTokens.style19LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style20FontSize, TypeScaleTokens.style20Color, TypeScaleTokens.style20Weight, TypeScaleTokens.style20LetterSpacing, TypeScaleTokens.style20LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style21FontSize, TypeScaleTokens.style21Color, TypeScaleTokens.style21Weight, TypeScaleTokens.style21LetterSpacing, TypeScaleTokens.style21LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style22FontSize, TypeScaleTokens.style22Color, TypeScaleTokens.style22Weight, TypeScaleTokens.style22LetterSpacing, TypeScaleTokens.style22LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style23FontSize, TypeScaleTokens.style23Color, TypeScaleTokens.style23Weight, TypeScaleTokens.style23LetterSpacing, TypeScaleTokens.style23LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style24FontSize, TypeScaleTokens.style24Color, TypeScaleTokens.style24Weight, TypeScaleTokens.style24LetterSpacing, TypeScaleTokens.style24LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style25FontSize, TypeScaleTokens.style25Color, TypeScaleTokens.style25Weight, TypeScaleTokens.style25LetterSpacing, TypeScaleTokens.style25LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style26FontSize, TypeScaleTokens.style26Color, TypeScaleTokens.style26Weight, TypeScaleTokens.style26LetterSpacing, TypeScaleTokens.style26LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style27FontSize, TypeScaleTokens.style27Color, TypeScaleTokens.style27Weight, TypeScaleTokens.style27LetterSpacing, TypeScaleTokens.style27LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style28FontSize, TypeScaleTokens.style28Color, TypeScaleTokens.style28Weight, TypeScaleTokens.style28LetterSpacing, TypeScaleTokens.style28LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style29FontSize, TypeScaleTokens.style29Color, TypeScaleTokens.style29Weight, TypeScaleTokens.style29LetterSpacing, TypeScaleTokens.style29LineHeight, null, 16645977);
        TextStyle.a(base, 0L, TypeScaleTokens.style30FontSize, TypeScaleTokens.style30Color, TypeScaleTokens.style30Weight, TypeScaleTokens.style30LetterSpacing, TypeScaleTokens.style30LineHeight, null, 16645977);
    }

    /**
     * These finals are assigned in the static block above their declarations, which Java allows
     * because a forward reference by simple name may appear on the left side of an assignment. A
     * new style needs both a declaration here and exactly one assignment in that block, or the
     * class does not compile.
     */
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
}

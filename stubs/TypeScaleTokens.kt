// Material3's type scale tokens (font family, size, weight, tracking, line height of each style, Color = the font family),
// boxed, under the renamed names the files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.material3.tokens.TypeScaleTokens as T

object TypeScaleTokens {
    @JvmField val headlineLargeFontSize: Any = T.HeadlineLargeSize; @JvmField val headlineLargeColor: Any = T.HeadlineLargeFont; @JvmField val headlineLargeWeight: Any = T.HeadlineLargeWeight;
    @JvmField val headlineLargeLetterSpacing: Any = T.HeadlineLargeTracking; @JvmField val headlineLargeLineHeight: Any = T.HeadlineLargeLineHeight
    @JvmField val headlineMediumFontSize: Any = T.HeadlineMediumSize; @JvmField val headlineMediumColor: Any = T.HeadlineMediumFont; @JvmField val headlineMediumWeight: Any = T.HeadlineMediumWeight;
    @JvmField val headlineMediumLetterSpacing: Any = T.HeadlineMediumTracking; @JvmField val headlineMediumLineHeight: Any = T.HeadlineMediumLineHeight
    @JvmField val headlineSmallFontSize: Any = T.HeadlineSmallSize; @JvmField val headlineSmallColor: Any = T.HeadlineSmallFont; @JvmField val headlineSmallWeight: Any = T.HeadlineSmallWeight;
    @JvmField val headlineSmallLetterSpacing: Any = T.HeadlineSmallTracking; @JvmField val headlineSmallLineHeight: Any = T.HeadlineSmallLineHeight
    @JvmField val titleLargeFontSize: Any = T.TitleLargeSize; @JvmField val titleLargeColor: Any = T.TitleLargeFont; @JvmField val titleLargeWeight: Any = T.TitleLargeWeight;
    @JvmField val titleLargeLetterSpacing: Any = T.TitleLargeTracking; @JvmField val titleLargeLineHeight: Any = T.TitleLargeLineHeight
    @JvmField val titleMediumFontSize: Any = T.TitleMediumSize; @JvmField val titleMediumColor: Any = T.TitleMediumFont; @JvmField val titleMediumWeight: Any = T.TitleMediumWeight;
    @JvmField val titleMediumLetterSpacing: Any = T.TitleMediumTracking; @JvmField val titleMediumLineHeight: Any = T.TitleMediumLineHeight
    @JvmField val titleSmallFontSize: Any = T.TitleSmallSize; @JvmField val titleSmallColor: Any = T.TitleSmallFont; @JvmField val titleSmallWeight: Any = T.TitleSmallWeight;
    @JvmField val titleSmallLetterSpacing: Any = T.TitleSmallTracking; @JvmField val titleSmallLineHeight: Any = T.TitleSmallLineHeight
    @JvmField val bodyLargeFontSize: Any = T.BodyLargeSize; @JvmField val bodyLargeColor: Any = T.BodyLargeFont; @JvmField val bodyLargeWeight: Any = T.BodyLargeWeight;
    @JvmField val bodyLargeLetterSpacing: Any = T.BodyLargeTracking; @JvmField val bodyLargeLineHeight: Any = T.BodyLargeLineHeight
    @JvmField val bodyMediumFontSize: Any = T.BodyMediumSize; @JvmField val bodyMediumColor: Any = T.BodyMediumFont; @JvmField val bodyMediumWeight: Any = T.BodyMediumWeight;
    @JvmField val bodyMediumLetterSpacing: Any = T.BodyMediumTracking; @JvmField val bodyMediumLineHeight: Any = T.BodyMediumLineHeight
    @JvmField val bodySmallFontSize: Any = T.BodySmallSize; @JvmField val bodySmallColor: Any = T.BodySmallFont; @JvmField val bodySmallWeight: Any = T.BodySmallWeight;
    @JvmField val bodySmallLetterSpacing: Any = T.BodySmallTracking; @JvmField val bodySmallLineHeight: Any = T.BodySmallLineHeight
    @JvmField val labelLargeFontSize: Any = T.LabelLargeSize; @JvmField val labelLargeColor: Any = T.LabelLargeFont; @JvmField val labelLargeWeight: Any = T.LabelLargeWeight;
    @JvmField val labelLargeLetterSpacing: Any = T.LabelLargeTracking; @JvmField val labelLargeLineHeight: Any = T.LabelLargeLineHeight
    @JvmField val labelMediumFontSize: Any = T.LabelMediumSize; @JvmField val labelMediumColor: Any = T.LabelMediumFont; @JvmField val labelMediumWeight: Any = T.LabelMediumWeight;
    @JvmField val labelMediumLetterSpacing: Any = T.LabelMediumTracking; @JvmField val labelMediumLineHeight: Any = T.LabelMediumLineHeight
    @JvmField val labelSmallFontSize: Any = T.LabelSmallSize; @JvmField val labelSmallColor: Any = T.LabelSmallFont; @JvmField val labelSmallWeight: Any = T.LabelSmallWeight;
    @JvmField val labelSmallLetterSpacing: Any = T.LabelSmallTracking; @JvmField val labelSmallLineHeight: Any = T.LabelSmallLineHeight
    @JvmField val displayLargeFontSize: Any = T.DisplayLargeSize; @JvmField val displayLargeColor: Any = T.DisplayLargeFont; @JvmField val displayLargeWeight: Any = T.DisplayLargeWeight;
    @JvmField val displayLargeLetterSpacing: Any = T.DisplayLargeTracking; @JvmField val displayLargeLineHeight: Any = T.DisplayLargeLineHeight
    @JvmField val displayMediumFontSize: Any = T.DisplayMediumSize; @JvmField val displayMediumColor: Any = T.DisplayMediumFont; @JvmField val displayMediumWeight: Any = T.DisplayMediumWeight;
    @JvmField val displayMediumLetterSpacing: Any = T.DisplayMediumTracking; @JvmField val displayMediumLineHeight: Any = T.DisplayMediumLineHeight
    @JvmField val displaySmallFontSize: Any = T.DisplaySmallSize; @JvmField val displaySmallColor: Any = T.DisplaySmallFont; @JvmField val displaySmallWeight: Any = T.DisplaySmallWeight;
    @JvmField val displaySmallLetterSpacing: Any = T.DisplaySmallTracking; @JvmField val displaySmallLineHeight: Any = T.DisplaySmallLineHeight
    // style16..style30: the emphasized styles, in the same order.
    @JvmField val style16FontSize: Any = T.HeadlineLargeEmphasizedSize; @JvmField val style16Color: Any = T.HeadlineLargeEmphasizedFont; @JvmField val style16Weight: Any = T.HeadlineLargeEmphasizedWeight;
    @JvmField val style16LetterSpacing: Any = T.HeadlineLargeEmphasizedTracking; @JvmField val style16LineHeight: Any = T.HeadlineLargeEmphasizedLineHeight
    @JvmField val style17FontSize: Any = T.HeadlineMediumEmphasizedSize; @JvmField val style17Color: Any = T.HeadlineMediumEmphasizedFont; @JvmField val style17Weight: Any = T.HeadlineMediumEmphasizedWeight;
    @JvmField val style17LetterSpacing: Any = T.HeadlineMediumEmphasizedTracking; @JvmField val style17LineHeight: Any = T.HeadlineMediumEmphasizedLineHeight
    @JvmField val style18FontSize: Any = T.HeadlineSmallEmphasizedSize; @JvmField val style18Color: Any = T.HeadlineSmallEmphasizedFont; @JvmField val style18Weight: Any = T.HeadlineSmallEmphasizedWeight;
    @JvmField val style18LetterSpacing: Any = T.HeadlineSmallEmphasizedTracking; @JvmField val style18LineHeight: Any = T.HeadlineSmallEmphasizedLineHeight
    @JvmField val style19FontSize: Any = T.TitleLargeEmphasizedSize; @JvmField val style19Color: Any = T.TitleLargeEmphasizedFont; @JvmField val style19Weight: Any = T.TitleLargeEmphasizedWeight;
    @JvmField val style19LetterSpacing: Any = T.TitleLargeEmphasizedTracking; @JvmField val style19LineHeight: Any = T.TitleLargeEmphasizedLineHeight
    @JvmField val style20FontSize: Any = T.TitleMediumEmphasizedSize; @JvmField val style20Color: Any = T.TitleMediumEmphasizedFont; @JvmField val style20Weight: Any = T.TitleMediumEmphasizedWeight;
    @JvmField val style20LetterSpacing: Any = T.TitleMediumEmphasizedTracking; @JvmField val style20LineHeight: Any = T.TitleMediumEmphasizedLineHeight
    @JvmField val style21FontSize: Any = T.TitleSmallEmphasizedSize; @JvmField val style21Color: Any = T.TitleSmallEmphasizedFont; @JvmField val style21Weight: Any = T.TitleSmallEmphasizedWeight;
    @JvmField val style21LetterSpacing: Any = T.TitleSmallEmphasizedTracking; @JvmField val style21LineHeight: Any = T.TitleSmallEmphasizedLineHeight
    @JvmField val style22FontSize: Any = T.BodyLargeEmphasizedSize; @JvmField val style22Color: Any = T.BodyLargeEmphasizedFont; @JvmField val style22Weight: Any = T.BodyLargeEmphasizedWeight;
    @JvmField val style22LetterSpacing: Any = T.BodyLargeEmphasizedTracking; @JvmField val style22LineHeight: Any = T.BodyLargeEmphasizedLineHeight
    @JvmField val style23FontSize: Any = T.BodyMediumEmphasizedSize; @JvmField val style23Color: Any = T.BodyMediumEmphasizedFont; @JvmField val style23Weight: Any = T.BodyMediumEmphasizedWeight;
    @JvmField val style23LetterSpacing: Any = T.BodyMediumEmphasizedTracking; @JvmField val style23LineHeight: Any = T.BodyMediumEmphasizedLineHeight
    @JvmField val style24FontSize: Any = T.BodySmallEmphasizedSize; @JvmField val style24Color: Any = T.BodySmallEmphasizedFont; @JvmField val style24Weight: Any = T.BodySmallEmphasizedWeight;
    @JvmField val style24LetterSpacing: Any = T.BodySmallEmphasizedTracking; @JvmField val style24LineHeight: Any = T.BodySmallEmphasizedLineHeight
    @JvmField val style25FontSize: Any = T.LabelLargeEmphasizedSize; @JvmField val style25Color: Any = T.LabelLargeEmphasizedFont; @JvmField val style25Weight: Any = T.LabelLargeEmphasizedWeight;
    @JvmField val style25LetterSpacing: Any = T.LabelLargeEmphasizedTracking; @JvmField val style25LineHeight: Any = T.LabelLargeEmphasizedLineHeight
    @JvmField val style26FontSize: Any = T.LabelMediumEmphasizedSize; @JvmField val style26Color: Any = T.LabelMediumEmphasizedFont; @JvmField val style26Weight: Any = T.LabelMediumEmphasizedWeight;
    @JvmField val style26LetterSpacing: Any = T.LabelMediumEmphasizedTracking; @JvmField val style26LineHeight: Any = T.LabelMediumEmphasizedLineHeight
    @JvmField val style27FontSize: Any = T.LabelSmallEmphasizedSize; @JvmField val style27Color: Any = T.LabelSmallEmphasizedFont; @JvmField val style27Weight: Any = T.LabelSmallEmphasizedWeight;
    @JvmField val style27LetterSpacing: Any = T.LabelSmallEmphasizedTracking; @JvmField val style27LineHeight: Any = T.LabelSmallEmphasizedLineHeight
    @JvmField val style28FontSize: Any = T.DisplayLargeEmphasizedSize; @JvmField val style28Color: Any = T.DisplayLargeEmphasizedFont; @JvmField val style28Weight: Any = T.DisplayLargeEmphasizedWeight;
    @JvmField val style28LetterSpacing: Any = T.DisplayLargeEmphasizedTracking; @JvmField val style28LineHeight: Any = T.DisplayLargeEmphasizedLineHeight
    @JvmField val style29FontSize: Any = T.DisplayMediumEmphasizedSize; @JvmField val style29Color: Any = T.DisplayMediumEmphasizedFont; @JvmField val style29Weight: Any = T.DisplayMediumEmphasizedWeight;
    @JvmField val style29LetterSpacing: Any = T.DisplayMediumEmphasizedTracking; @JvmField val style29LineHeight: Any = T.DisplayMediumEmphasizedLineHeight
    @JvmField val style30FontSize: Any = T.DisplaySmallEmphasizedSize; @JvmField val style30Color: Any = T.DisplaySmallEmphasizedFont; @JvmField val style30Weight: Any = T.DisplaySmallEmphasizedWeight;
    @JvmField val style30LetterSpacing: Any = T.DisplaySmallEmphasizedTracking; @JvmField val style30LineHeight: Any = T.DisplaySmallEmphasizedLineHeight
}

/*
 * Renders one row of an invite list inside Compose. It reads the invite JSON at the given index
 * and builds a short preview text from its code, inviter, source and referrer host. It then draws
 * an activity card with the avatar, names and a relative join time. The card's click action is
 * kept in the composer's remembered slot, keyed on the invite and navigator, so recompositions
 * reuse one instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function4;

public final class InviteListItem implements Function4 {
    public final SnapshotStateList invites;
    public final Navigator navigator;
    public final ServerPalette colors;

    public InviteListItem(SnapshotStateList invites, Navigator navigator, ServerPalette colors) {
        this.invites = invites;
        this.navigator = navigator;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        int index = (Integer) indexValue;
        ComposerImpl composer = (ComposerImpl) composerValue;
        int changed = (Integer) changedValue;
        // When bits 0x30 carry no information about index, the composer is asked: 32 marks the
        // index as changed, 16 as unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when shouldExecute refuses. For example, changed = 0x91 masks
        // to 0x91, not 0x90, so the row is never skipped when bit 0 is set.
        if (!composer.shouldExecute(changed & 1, (changed & 0x91) != 0x90)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        JsonObject invite = (JsonObject) this.invites.get(index);
        java.util.List previewLines = new java.util.ArrayList();
        // With code "abc" and inviterName "sam" the line is "invite abc by @sam". With an empty
        // inviterName it is just "invite abc".
        if (AnalyticsUtil.getString(invite, "code").length() > 0) {
            previewLines.add("invite " + AnalyticsUtil.getString(invite, "code") + ((AnalyticsUtil.getString(invite, "inviterName").length() > 0) ? " by @" + AnalyticsUtil.getString(invite, "inviterName") : ""));
        }
        // The referrer host is shown only for web-sourced invites that actually carry a host.
        if (AnalyticsUtil.getString(invite, "src").equals("web") && AnalyticsUtil.getString(invite, "refHost").length() > 0) {
            previewLines.add(AnalyticsUtil.getString(invite, "refHost"));
        }
        if (AnalyticsUtil.getString(invite, "src").equals("none")) {
            previewLines.add("joined before Nov 20, 2026");
        }
        String previewText = c20.r0(previewLines, " · ", null, null, null, 62);
        String avatarUrl = AnalyticsUtil.getString(invite, "avatar");
        String userName = AnalyticsUtil.getString(invite, "displayname");
        String userHandle = AnalyticsUtil.getString(invite, "username");
        String inviteDate = AnalyticsUtil.timeAgo(AnalyticsUtil.getDouble(invite, "joinedAt"));
        // Reuse the remembered click action unless one of its keys changed.
        boolean keysChanged = composer.changedInstance(invite) | composer.changedInstance(this.navigator);
        // The remembered slot holds RememberDefaults.empty until a value is first stored.
        Object openProfile = composer.rememberedValue();
        if (keysChanged || openProfile == RememberDefaults.empty) {
            openProfile = new UserProfileAction(invite, this.navigator, (byte) 1);
            composer.updateRememberedValue(openProfile);
        }
        // The content lambda captures invite, colors and previewText, so the card body reflects
        // the current row's data.
        AnalyticsUtil.ActivityCard(avatarUrl, userName, userHandle, false, false, inviteDate, (Function0) openProfile, null,
                RememberDefaults.composableLambda(-850714357, new InviteContentRenderer(invite, this.colors, previewText, (byte) 1), composer), composer, 113246208, 24);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

public final class InviteListItem implements q41 {
    public final InviteList invites;
    public final ThemeSource currentUser;
    public final i71 onInviteClick;

    public InviteListItem(InviteList invites, ThemeSource currentUser, i71 onInviteClick) {
        this.invites = invites;
        this.currentUser = currentUser;
        this.onInviteClick = onInviteClick;
    }

    @Override
    public final Object l(Object scope, Object indexValue, Object composerValue, Object changedValue) {
        int index = (Integer) indexValue;
        i51 composer = (i51) composerValue;
        int changed = (Integer) changedValue;
        // When bits 0x30 are unset, they are filled from composer.d(index): 32 when it returns
        // true, 16 otherwise.
        if ((changed & 0x30) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // When R declines, the body is skipped and nothing is drawn.
        if (!composer.R(changed & 1, (changed & 0x91) != 0x90)) {
            composer.U();
            return fg4.a;
        }
        ol1 invite = (ol1) this.invites.get(index);
        jv1 previewLines = pq4.u();
        // Only non-empty fields add a line, and the lines are joined with " · ", for example
        // "invite X by @Y · host".
        if (AnalyticsUtil.w(invite, "code").length() > 0) {
            previewLines.add("invite " + AnalyticsUtil.w(invite, "code") + ((AnalyticsUtil.w(invite, "inviterName").length() > 0) ? " by @" + AnalyticsUtil.w(invite, "inviterName") : ""));
        }
        if (AnalyticsUtil.w(invite, "src").equals("web") && AnalyticsUtil.w(invite, "refHost").length() > 0) {
            previewLines.add(AnalyticsUtil.w(invite, "refHost"));
        }
        // The src value "none" gets a fixed line instead of any invite details.
        if (AnalyticsUtil.w(invite, "src").equals("none")) {
            previewLines.add("joined before Nov 20, 2026");
        }
        String previewText = c20.r0(pq4.q(previewLines), " · ", null, null, null, 62);
        String avatarUrl = AnalyticsUtil.w(invite, "avatar");
        String userName = AnalyticsUtil.w(invite, "displayname");
        String userHandle = AnalyticsUtil.w(invite, "username");
        String inviteDate = AnalyticsUtil.p(AnalyticsUtil.r(invite, "joinedAt"));
        // Reuse the remembered click action unless one of its keys changed.
        boolean keysChanged = composer.h(invite) | composer.h(this.currentUser);
        Object presenter = composer.O();
        if (keysChanged || presenter == g60.a) {
            presenter = new UserProfileAction(invite, this.currentUser, (byte) 1);
            composer.i0(presenter);
        }
        AnalyticsUtil.f(avatarUrl, userName, userHandle, false, false, inviteDate, (y31) presenter, null,
                i02.T(-850714357, new InviteContentRenderer(invite, this.onInviteClick, previewText, (byte) 1), composer), composer, 113246208, 24);
        return fg4.a;
    }
}

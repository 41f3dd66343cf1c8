package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Item content lambda for lazy lists and grids. Each kind draws a different row or cell, and the
 * three Object fields hold different types for each kind.
 */
public final class ComposeContent implements q41 {
	// Picks which list item layout l renders.
	public final byte kind;
	public final java.util.List items;
	/**
	 * l casts style, onClick and context per kind. For example, kind 1 keeps a Context in style,
	 * kind 3 a SrvState in onClick, and the default case zf2 values in onClick and context. A
	 * value of any other type fails with ClassCastException when the item is drawn.
	 */
	public final Object style;
	public final Object onClick;
	public final Object context;

	/**
	 * This constructor and the next fix kind to 2 and 3. Kinds 0, 1 and any other value can only
	 * be set through the byte constructor.
	 */
	public ComposeContent(java.util.List items, ColorScheme style, Context context, ThemeSource onClick) {
		this.kind = 2;
		this.items = items;
		this.style = style;
		this.context = context;
		this.onClick = onClick;
	}

	public ComposeContent(java.util.List items, SrvState onClick, ColorScheme style, zf2 context) {
		this.kind = 3;
		this.items = items;
		this.onClick = onClick;
		this.style = style;
		this.context = context;
	}

	/**
	 * Any byte outside 0 to 3 renders the selectable chip of the default case.
	 */
	public ComposeContent(java.util.List items, Object style, Object onClick, Object context, byte b) {
		this.kind = b;
		this.items = items;
		this.style = style;
		this.onClick = onClick;
		this.context = context;
	}

	@Override
	public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
		switch (kind) {
		case 0: {
			eq1 LazyColumn = (eq1) scopeArg;
			int index = ((Number) indexArg).intValue();
			i51 composer = (i51) composerArg;
			int changed = ((Number) changedArg).intValue();
			final NotificationData notification = (NotificationData) context;
			final ThemeSource navigator = (ThemeSource) onClick;
			final ColorScheme colors = (ColorScheme) style;
			int dirty = changed;
			// Mask 6 covers the scope bits and mask 48 the index bits. When the caller left them
			// unset, composer.f and composer.d fill them: 4 or 32 when they return true, else 2 or
			// 16.
			if ((changed & 6) == 0) {
				dirty = changed | (composer.f(LazyColumn) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.d(index) ? 32 : 16) : 0;
			// Mask 147 keeps bits 1, 2, 16 and 128. The second argument to R is false only when
			// they read exactly 146 (2 | 16 | 128). When R returns false, composer.U() is called
			// instead of drawing.
			if (composer.R(dirty & 1, (dirty & 147) != 146)) {
				ReportRequest report = (ReportRequest) items.get(index);
				// Each Z opens a group under a fixed key and the matching p calls close it, so
				// every branch must keep the openings and closings balanced.
				composer.Z(299389959);
				cc2 card = l62.l(pr3.d(ge4.Q(zb2.b, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), lb3.b(12.0F));
				card = pq4.p(p9.g(card, colors.surface, ge4.t), 1.0F, colors.outline, lb3.b(12.0F));
				boolean keysChanged = composer.h(navigator) | composer.h(notification) | composer.h(report);
				Object onCardClick = composer.O();
				// The click action is rebuilt only when a key object changed or the remembered
				// slot holds g60.a. Otherwise the stored instance is reused.
				if (keysChanged || onCardClick == g60.a) {
					onCardClick = new ItemClickAction(report, navigator, notification, (byte) 0);
					composer.i0(onCardClick);
				}
				cc2 cardContent = ge4.M(ej1.z(card, false, null, (y31) onCardClick, 15), 12.0F);
				d30 columnPolicy = b30.a(vg.c, u3.x, composer, 0);
				int hashCode = java.lang.Long.hashCode(composer.T);
				qt2 localMap = composer.l();
				cc2 columnModifier = ge4.J(composer, cardContent);
				composer.c0();
				if (composer.S) {
					composer.k(go1.b0);
				} else {
					composer.l0();
				}
				re2.p(u3.I, composer, columnPolicy);
				re2.p(u3.H, composer, localMap);
				Integer integer = hashCode;
				re2.p(u3.J, composer, integer);
				re2.l(composer);
				re2.p(u3.G, composer, columnModifier);
				String title = report.title;
				String imageUrl = report.imageUrl;
				String body = report.body;
				if (title.length() == 0) {
					// Without a title the first line of the body stands in for it.
					av1 lines = new av1(body);
					String firstLine = (String) (lines.hasNext() ? lines.next() : null);
					// A body with no lines leaves the title "Post". A first line is passed through
					// zz3.e0 with 80.
					title = firstLine != null ? zz3.e0(firstLine, 80) : "Post";
				}
				y74.b(title, null, colors.textPrimary, il2.n(17), m21.r, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 1597440, 24960, 241578);
				// This compares against report.title, not the substituted title, so a body that
				// supplied the fallback title is still drawn below it. Both arms open a group
				// under a different key so the p(false) after the if always has one to close.
				if (body.length() > 0 && !body.equals(report.title)) {
					composer.Z(645659000);
					y74.b(report.body, ge4.Q(zb2.b, 0.0F, 3.0F, 0.0F, 0.0F, 13), colors.textSecondary, il2.n(15), null, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 24624, 24960, 241640);
				} else {
					composer.Z(645790657);
				}
				composer.p(false);
				// The preview image is drawn only for a non-empty imageUrl.
				if (imageUrl.length() > 0) {
					composer.Z(645832600);
					NetworkImage.draw(imageUrl, null, l62.l(pr3.l(ge4.Q(zb2.b, 0.0F, 8.0F, 0.0F, 0.0F, 13), 200.0F, 110.0F), lb3.b(8.0F)), y90.a, null, composer, 1572912, 1976);
				} else {
					composer.Z(645995009);
				}
				composer.p(false);
				cc2 authorRow = ge4.Q(zb2.b, 0.0F, 8.0F, 0.0F, 0.0F, 13);
				dc3 rowPolicy = cc3.a(vg.a, u3.v, composer, 48);
				int hashCode2 = java.lang.Long.hashCode(composer.T);
				qt2 rowLocalMap = composer.l();
				cc2 rowModifier = ge4.J(composer, authorRow);
				composer.c0();
				if (composer.S) {
					composer.k(go1.b0);
				} else {
					composer.l0();
				}
				re2.p(u3.I, composer, rowPolicy);
				re2.p(u3.H, composer, rowLocalMap);
				po2.m(hashCode2, composer, u3.J, composer);
				re2.p(u3.G, composer, rowModifier);
				NetworkImage.draw(report.avatarUrl, null, p9.g(l62.l(pr3.k(zb2.b, 20.0F), lb3.a), colors.surfaceVariant, ge4.t), y90.a, null, composer, 1572912, 1976);
				pj2.c(composer, pr3.o(zb2.b, 6.0F));
				y74.b(report.author, null, colors.textPrimary, il2.n(14), m21.q, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
				int replyCount = report.replyCount;
				String str = "replies";
				// Only a count of exactly 1 takes the singular, so 0 reads "0 replies".
				if (replyCount == 1) {
					str = "reply";
				}
				long lastReplyAt = report.lastReplyAt;
				// A lastReplyAt of 0 or less falls back to createdAt. Example: 3 replies gives "
				// ·  3 replies  ·  " followed by the formatted time.
				y74.b("  \u00b7  " + replyCount + " " + str + "  \u00b7  " + TimeFormatter.format(lastReplyAt <= 0L ? report.createdAt : lastReplyAt), null, colors.textSecondary, il2.n(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
				po2.s(composer, true, true, false);
			} else {
				composer.U();
			}
			return fg4.a;
		}
		case 1: {
			jp1 gridScope = (jp1) scopeArg;
			int index = ((Number) indexArg).intValue();
			i51 composer = (i51) composerArg;
			int changed = ((Number) changedArg).intValue();
			final y31 onClose = (y31) context;
			final a41 onSelect = (a41) onClick;
			final Context ctx = (Context) style;
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.f(gridScope) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.d(index) ? 32 : 16) : 0;
			if (composer.R(dirty & 1, (dirty & 147) != 146)) {
				String item = (String) items.get(index);
				composer.Z(164012783);
				cc2 cell = l62.l(xo4.i(zb2.b, 1.0F), lb3.b(8.0F));
				boolean keysChanged = composer.h(ctx) | composer.f(onSelect) | composer.f(onClose) | composer.f(item);
				Object onCellClick = composer.O();
				if (keysChanged || onCellClick == g60.a) {
					onCellClick = new CellClickAction(item, ctx, onSelect, onClose);
					composer.i0(onCellClick);
				}
				cc2 clickableCell = ej1.z(cell, false, null, (y31) onCellClick, 15);
				u02 boxPolicy = nq.c(u3.p, false);
				int hashCode = java.lang.Long.hashCode(composer.T);
				qt2 localMap = composer.l();
				cc2 boxModifier = ge4.J(composer, clickableCell);
				composer.c0();
				if (composer.S) {
					composer.k(go1.b0);
				} else {
					composer.l0();
				}
				re2.p(u3.I, composer, boxPolicy);
				re2.p(u3.H, composer, localMap);
				Integer integer = hashCode;
				re2.p(u3.J, composer, integer);
				re2.l(composer);
				re2.p(u3.G, composer, boxModifier);
				StringCell.draw(30, 48, composer, item);
				composer.p(true);
				composer.p(false);
			} else {
				composer.U();
			}
			return fg4.a;
		}
		case 2: {
			eq1 itemScope = (eq1) scopeArg;
			int index = ((Number) indexArg).intValue();
			i51 composer = (i51) composerArg;
			int changed = ((Number) changedArg).intValue();
			qo center = u3.p;
			final ThemeSource navigator = (ThemeSource) onClick;
			final Context ctx = (Context) context;
			final ColorScheme colors = (ColorScheme) style;
			long surface = colors.surface;
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.f(itemScope) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.d(index) ? 32 : 16) : 0;
			if (composer.R(dirty & 1, (dirty & 147) != 146)) {
				ActivityItem early = (ActivityItem) items.get(index);
				composer.Z(-924465154);
				cc2 fullWidth = pr3.d(zb2.b, 1.0F);
				String imageUrl = early.imageUrl;
				String badge = early.badge;
				// Unread rows use the j20.c(0.07F, accent) color as background, and read rows use
				// the plain surface color.
				long background = early.unread ? j20.c(0.07F, colors.accent) : surface;
				cc2 rowBackground = p9.g(fullWidth, background, ge4.t);
				boolean keysChanged = composer.f(early) | composer.h(ctx) | composer.h(navigator);
				Object onRowClick = composer.O();
				if (keysChanged || onRowClick == g60.a) {
					onRowClick = new ItemClickAction(early, ctx, navigator);
					composer.i0(onRowClick);
				}
				cc2 rowContent = ge4.N(ej1.z(rowBackground, false, null, (y31) onRowClick, 15), 14.0F, 12.0F);
				dc3 rowPolicy = cc3.a(vg.a, u3.u, composer, 48);
				int hashCode = java.lang.Long.hashCode(composer.T);
				qt2 localMap = composer.l();
				cc2 rowModifier = ge4.J(composer, rowContent);
				composer.c0();
				if (composer.S) {
					composer.k(go1.b0);
				} else {
					composer.l0();
				}
				re2.p(u3.I, composer, rowPolicy);
				re2.p(u3.H, composer, localMap);
				Integer integer = hashCode;
				re2.p(u3.J, composer, integer);
				re2.l(composer);
				re2.p(u3.G, composer, rowModifier);
				cc2 badgeSize = pr3.k(zb2.b, 42.0F);
				u02 badgePolicy = nq.c(u3.l, false);
				int badgeHash = java.lang.Long.hashCode(composer.T);
				qt2 badgeLocalMap = composer.l();
				cc2 badgeModifier = ge4.J(composer, badgeSize);
				composer.c0();
				if (composer.S) {
					composer.k(go1.b0);
				} else {
					composer.l0();
				}
				re2.p(u3.I, composer, badgePolicy);
				re2.p(u3.H, composer, badgeLocalMap);
				po2.m(badgeHash, composer, u3.J, composer);
				re2.p(u3.G, composer, badgeModifier);
				if (imageUrl.length() > 0) {
					composer.Z(1276997634);
					NetworkImage.draw(imageUrl, null, p9.g(l62.l(pr3.k(zb2.b, 42.0F), lb3.a), colors.surfaceVariant, ge4.t), y90.a, null, composer, 1572912, 1976);
				} else {
					composer.Z(1277122564);
				}
				composer.p(false);
				// The badge sits at u3.t when an image is present and is centered when there is
				// none.
				qo badgeAlignment = imageUrl.length() > 0 ? u3.t : center;
				cc2 alignedBadge = zq.a.a(zb2.b, badgeAlignment);
				// Badges that g04.x matches against ".svg" or ".png" are drawn as an icon in a
				// circle of size 20. Any other string is drawn as text.
				if (!g04.x(badge, ".svg", false) && !g04.x(badge, ".png", false)) {
					composer.Z(1277656663);
					y74.b(early.badge, alignedBadge, 0L, il2.n(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);
					composer.p(false);
				} else {
					composer.Z(41206527);
					cc2 iconBackground = p9.g(l62.l(pr3.k(alignedBadge, 20.0F), lb3.a), surface, ge4.t);
					u02 iconPolicy = nq.c(center, false);
					int iconHash = java.lang.Long.hashCode(composer.T);
					qt2 iconLocalMap = composer.l();
					cc2 iconModifier = ge4.J(composer, iconBackground);
					composer.c0();
					if (composer.S) {
						composer.k(go1.b0);
					} else {
						composer.l0();
					}
					re2.p(u3.I, composer, iconPolicy);
					re2.p(u3.H, composer, iconLocalMap);
					po2.m(iconHash, composer, u3.J, composer);
					re2.p(u3.G, composer, iconModifier);
					String iconName = early.badge;
					j20 color;
					// ovalstar-lit.svg is drawn with a null tint, and every other icon is tinted
					// textPrimary.
					if (ej1.w(iconName, "ovalstar-lit.svg")) {
						color = null;
					} else {
						color = new j20(colors.textPrimary);
					}
					SvgIcon.draw(iconName, null, 14.0F, color, 0.0F, composer, 384, 18);
					composer.p(true);
					composer.p(false);
				}
				composer.p(true);
				pj2.c(composer, pr3.o(zb2.b, 12.0F));
				wo1 weight = new wo1(1.0F, true);
				d30 columnPolicy = b30.a(vg.c, u3.x, composer, 0);
				int columnHash = java.lang.Long.hashCode(composer.T);
				qt2 columnLocalMap = composer.l();
				cc2 columnModifier = ge4.J(composer, weight);
				composer.c0();
				if (composer.S) {
					composer.k(go1.b0);
				} else {
					composer.l0();
				}
				re2.p(u3.I, composer, columnPolicy);
				re2.p(u3.H, composer, columnLocalMap);
				po2.m(columnHash, composer, u3.J, composer);
				re2.p(u3.G, composer, columnModifier);
				m21 weightOfTitle;
				// Unread items get title weight m21.r, and read items get m21.o.
				if (early.unread) {
					weightOfTitle = m21.r;
				} else {
					weightOfTitle = m21.o;
				}
				y74.b(early.title, null, colors.textPrimary, il2.n(16), weightOfTitle, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262058);
				if (early.body.length() > 0) {
					composer.Z(-1267754674);
					y74.b(early.body, null, colors.textSecondary, il2.n(15), null, null, 0L, null, 0L, 0, false, 3, 0, null, null, composer, 24576, 24576, 245738);
				} else {
					composer.Z(-645627724);
				}
				composer.p(false);
				y74.b(early.time, null, colors.textSecondary, il2.n(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
				composer.p(true);
				composer.p(true);
				ge4.d(null, 0.0F, colors.outline, composer, 0);
				composer.p(false);
			} else {
				composer.U();
			}
			return fg4.a;
		}
		case 3: {
			eq1 itemScope = (eq1) scopeArg;
			int index = ((Number) indexArg).intValue();
			i51 composer = (i51) composerArg;
			int changed = ((Number) changedArg).intValue();
			final ColorScheme colors = (ColorScheme) style;
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.f(itemScope) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.d(index) ? 32 : 16) : 0;
			if (composer.R(dirty & 1, (dirty & 147) != 146)) {
				Role role = (Role) items.get(index);
				composer.Z(-644437440);
				List members = ((SrvState) onClick).members;
				// Number of members holding this role.
				int memberCount;
				// Counts the members whose roleIds contain role.id, and an empty list gives 0. The
				// count is computed for every role, even the everyone role that never shows it.
				if (members.isEmpty()) {
					memberCount = 0;
				} else {
					Iterator iterator = members.iterator();
					memberCount = 0;
					while (iterator.hasNext()) {
						// ++memberCount < 0 catches a wrap past Integer.MAX_VALUE and throws
						// instead of showing a negative count.
						if (((Member) iterator.next()).roleIds.contains(role.id) && ++memberCount < 0) {
							throw new ArithmeticException("Count overflow has happened.");
						}
					}
				}
				cc2 fullWidth = pr3.d(zb2.b, 1.0F);
				boolean roleChanged = composer.h(role);
				Object onRoleClick = composer.O();
				if (roleChanged || onRoleClick == g60.a) {
					onRoleClick = new StateClickAction(role, (zf2) context, (byte) 9);
					composer.i0(onRoleClick);
				}
				cc2 rowContent = ge4.O(ej1.z(fullWidth, false, null, (y31) onRoleClick, 15), 0.0F, 12.0F, 1);
				dc3 rowPolicy = cc3.a(vg.a, u3.v, composer, 48);
				int hashCode = java.lang.Long.hashCode(composer.T);
				qt2 localMap = composer.l();
				cc2 rowModifier = ge4.J(composer, rowContent);
				composer.c0();
				if (composer.S) {
					composer.k(go1.b0);
				} else {
					composer.l0();
				}
				re2.p(u3.I, composer, rowPolicy);
				re2.p(u3.H, composer, localMap);
				Integer integer = hashCode;
				re2.p(u3.J, composer, integer);
				re2.l(composer);
				re2.p(u3.G, composer, rowModifier);
				cc2 dot = l62.l(pr3.k(zb2.b, 14.0F), lb3.a);
				String roleColor = role.color;
				boolean everyone = role.everyone;
				// An empty role.color falls back to the fixed mj.c color. A non-empty one goes
				// through HexColors.parse.
				nq.a(p9.g(dot, roleColor.length() > 0 ? HexColors.parse(role.color) : mj.c(4288260789L), ge4.t), composer, 0);
				pj2.c(composer, pr3.o(zb2.b, 12.0F));
				// The everyone role shows "@everyone" instead of its name and shows no member
				// count.
				String label = everyone ? "@everyone" : role.name;
				y74.b(label, new wo1(1.0F, true), colors.textPrimary, il2.n(17), m21.r, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
				if (!everyone) {
					composer.Z(1808381808);
					y74.b(String.valueOf(memberCount), null, colors.textSecondary, il2.n(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
				} else {
					composer.Z(225311174);
				}
				composer.p(false);
				pj2.c(composer, pr3.o(zb2.b, 8.0F));
				SvgIcon.draw("srv-edit.svg", null, 18.0F, new j20(colors.textSecondary), 0.0F, composer, 390, 18);
				composer.p(true);
				ge4.d(null, 0.0F, colors.outline, composer, 0);
				composer.p(false);
			} else {
				composer.U();
			}
			return fg4.a;
		}
		default: {
			eq1 itemScope = (eq1) scopeArg;
			int index = ((Number) indexArg).intValue();
			i51 composer = (i51) composerArg;
			int changed = ((Number) changedArg).intValue();
			final ColorScheme colors = (ColorScheme) style;
			final ox3 selected = (zf2) onClick;
			int dirty = changed;
			if ((changed & 6) == 0) {
				dirty = changed | (composer.f(itemScope) ? 4 : 2);
			}
			dirty |= (changed & 48) == 0 ? (composer.d(index) ? 32 : 16) : 0;
			if (composer.R(dirty & 1, (dirty & 147) != 146)) {
				// items must be a jv1 in this case, otherwise the cast fails.
				String option = (String) ((jv1) items).get(index);
				composer.Z(-1895271604);
				// The option equal to selected's value gets the accent background and onAccent
				// text. All other options get surfaceVariant and textPrimary.
				cc2 chip = p9.g(l62.l(zb2.b, lb3.a()), ej1.w(option, (String) selected.getValue()) ? colors.accent : colors.surfaceVariant, ge4.t);
				boolean optionChanged = composer.f(option);
				Object onChipClick = composer.O();
				if (optionChanged || onChipClick == g60.a) {
					onChipClick = new ItemClickAction(option, selected, (zf2) context, (byte) 2);
					composer.i0(onChipClick);
				}
				cc2 chipContent = ge4.N(ej1.z(chip, false, null, (y31) onChipClick, 15), 14.0F, 8.0F);
				u02 boxPolicy = nq.c(u3.l, false);
				int hashCode = java.lang.Long.hashCode(composer.T);
				qt2 localMap = composer.l();
				cc2 boxModifier = ge4.J(composer, chipContent);
				composer.c0();
				if (composer.S) {
					composer.k(go1.b0);
				} else {
					composer.l0();
				}
				re2.p(u3.I, composer, boxPolicy);
				re2.p(u3.H, composer, localMap);
				Integer integer = hashCode;
				re2.p(u3.J, composer, integer);
				re2.l(composer);
				re2.p(u3.G, composer, boxModifier);
				y74.b(option, null, ej1.w(option, (String) selected.getValue()) ? colors.onAccent : colors.textPrimary, il2.n(16), m21.r, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
				composer.p(true);
				composer.p(false);
			} else {
				composer.U();
			}
			return fg4.a;
		}
		}
	}
}

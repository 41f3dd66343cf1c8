package unnamed;

/** An invite as the invite list holds it (AppSuspendLambda case 5); no member is read. */
public interface Invite {
}

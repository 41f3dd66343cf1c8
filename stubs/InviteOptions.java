// The second value ImageUploadTask's case 3 hands to its two workers (its type only: nothing in the app runs case 3).
package unnamed;

public interface InviteOptions {
}

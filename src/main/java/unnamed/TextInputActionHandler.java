/*
 * Single-argument callback that runs one of four text-field actions on the owning controller,
 * chosen by caseIndex. The actions are committing pasted text (default), replacing the text
 * outright (2), adding the current layout to a list (1) and applying an autofill value (0). The
 * result is a Boolean that is true when the action was handled. Any index other than 0–2 takes the
 * default branch, including the 3 that the second constructor sets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextInputActionHandler implements Function1<Object, Object>
{
    public final byte caseIndex;
    public final TextFieldController owner;
    
    public TextInputActionHandler(final TextFieldController owner, final byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }
    
    public TextInputActionHandler(final TextFieldController owner, final EventTarget eventTarget) {
        // Instances made this way always take the default paste branch.
        this.caseIndex = 3;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int caseIndex = this.caseIndex;
        CharSequence sequence = null;
        boolean handled = true;
        final TextFieldController owner = this.owner;
        switch (caseIndex) {
            default: {
                final AnnotatedString annotatedString = (AnnotatedString)o;
                // A non-editable field changes nothing and reports false.
                if (owner.editable) {
                    final InputSession session = owner.fieldState.inputSession;
                    // With an active input session, composition is finished and the text committed
                    // through the edit processor, and the resulting value goes to the session and
                    // then to onValueChange.
                    if (session != null) {
                        final List commands = Coroutines.listOf(new EditCommand[] { new FinishComposingCommand(), new CommitCommand(annotatedString, 1) });
                        final TextFieldState state = owner.fieldState;
                        final EditProcessor processor = state.processor;
                        final ValueChangeCallback onValueChange = state.onValueChange;
                        final EditValue newValue = processor.apply(commands);
                        session.updateState(null, newValue);
                        onValueChange.onValueChange(newValue);
                        break;
                    }
                    final EditValue current = owner.value;
                    final CharSequence text = current.annotated.text;
                    final long selection = current.selection;
                    // The selection packs start in the high 32 bits and end in the low 32 bits;
                    // for example, 0x0000000300000005 gives start 3 and end 5.
                    final int start = (int)(selection >> 32);
                    final int end = (int)(selection & 0xFFFFFFFFL);
                    // Replace the selected range with the pasted text.
                    if (end >= start) {
                        final StringBuilder builder = new StringBuilder();
                        sequence = builder;
                        // For example, text "hello" with start 1, end 3 and pasted "XY" gives "h"
                        // + "XY" + "lo" = "hXYlo".
                        builder.append(text, 0, start);
                        builder.append(annotatedString);
                        builder.append(text, end, text.length());
                    }
                    else {
                        ZipErrors.illegalArgument(StringFormat.concat("End index (", end, ") is less than start index (", start, ")."));
                    }
                    final String newText = sequence.toString();
                    final int selectionStart = (int)(owner.value.selection >> 32);
                    // Continuing the example, the cursor is 2 + 1 = 3, which collapses the
                    // selection right after the pasted text.
                    final int cursor = annotatedString.text.length() + selectionStart;
                    final long range = Divider.packRange(cursor, cursor);
                    owner.fieldState.onValueChange.onValueChange(new EditValue(newText, range, 4));
                    break;
                }
                handled = false;
                break;
            }
            case 2: {
                final AnnotatedString annotatedString2 = (AnnotatedString)o;
                // The editable flag is passed through to updateText, but this case reports true
                // either way.
                TextFieldController.updateText(owner.fieldState, annotatedString2.text, owner.editable);
                return Boolean.TRUE;
            }
            case 1: {
                final List list = (List)o;
                // A missing layout result leaves the list untouched and reports false.
                if (owner.fieldState.layoutResult() != null) {
                    final TextItem item = owner.fieldState.layoutResult();
                    list.add(item.layout);
                    break;
                }
                handled = false;
                break;
            }
            case 0: {
                final AutofillData autofillData = (AutofillData)o;
                // Both highlight and autofilled flags are set before the text changes; a non-text
                // autofill value leaves sequence null, so null is passed as the new text.
                owner.fieldState.autofillHighlighted.setValue(Boolean.TRUE);
                owner.fieldState.autofilled.setValue(Boolean.TRUE);
                final TextFieldState state2 = owner.fieldState;
                final AutofillValue autofillValue = autofillData.value;
                if (autofillValue.isText()) {
                    sequence = autofillValue.getTextValue();
                }
                TextFieldController.updateText(state2, sequence != null ? sequence.toString() : null, owner.editable);
                return Boolean.TRUE;
            }
        }
        return handled;
    }
}

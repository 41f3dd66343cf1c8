package unnamed

class ScanCoroutine(private val input: MutableSetView, private val output: SetIterator) {

    suspend fun SequenceScope<Any?>.run() {
        val words = input.backing.words
        // The final entry of words is never scanned, and fewer than two words means nothing to
        // yield.
        val lastWordIndex = words.size - 2
        if (lastWordIndex < 0) {
            return
        }

        var wordIndex = 0
        while (true) {
            var word = words[wordIndex]
            // Skip words in which no slot is in use.
            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                // The last word is scanned for seven slots only.
                val byteCount = 8 - ((wordIndex - lastWordIndex).inv() ushr 31)
                var byteIndex = 0
                while (byteIndex < byteCount) {
                    // A slot byte below 0x80 marks a used slot.
                    if ((0xffL and word) < 128L) {
                        // Eight slots per word: word 2, byte 5 gives index 21.
                        val index = (wordIndex shl 3) + byteIndex
                        // Set before yielding so the consumer can read the index of the value it
                        // receives.
                        output.current = index
                        val value = input.backing.values[index]
                        yield(value)
                    }
                    // Moves the next slot byte into the low eight bits tested above.
                    word = word shr 8
                    byteIndex++
                }
                // A seven-slot pass is the last word, so the scan ends here.
                if (byteCount != 8) {
                    return
                }
            }
            if (wordIndex == lastWordIndex) {
                return
            }
            wordIndex++
        }
    }
}

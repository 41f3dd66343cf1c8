// A slot of material3's bottom sheet host (the content laid out at its start, end or by default); no member is called.
package unnamed

interface SheetSlot

// Compose UI's PointerEventPass (Initial, Main, Final) under another renamed name the files use.
package unnamed

typealias ChannelMode = EventPass

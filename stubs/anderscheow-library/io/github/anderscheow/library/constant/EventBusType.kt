// Stand-in for io.github.anderscheow:library (not served by any registry): the lifecycle stage at which a
// base activity registers itself on the EventBus (and unregisters at the matching end); null means never.
package io.github.anderscheow.library.constant

enum class EventBusType { ON_CREATE }

// Stand-in for the MagicIndicator library: marker for the indicator a navigator may draw (callers return null).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}

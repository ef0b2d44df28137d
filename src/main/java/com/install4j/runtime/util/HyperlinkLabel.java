/*
 * Draws text as an underlined link and switches its colour while the mouse button is held on it.
 * Mouse press and release flip a flag and repaint, and painting picks the active or passive colour
 * from that flag. The preferred size is exactly the text's width and line height.
 */
package com.install4j.runtime.util;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class HyperlinkLabel extends JComponent {
    private final String text;
    private Color passiveColor = Color.BLUE;
    private Color activeColor = Color.RED;
    /**
     * True between a mouse press and its release, and only drives the colour.
     */
    private boolean pressed;

    public HyperlinkLabel(String text) {
        this.text = text;
        setFont(UIManager.getFont("Label.font"));
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        // Only press and release are handled; no action is run on click.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                setPressed(true);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                setPressed(false);
            }
        });
    }

    public void setPassiveColor(Color passiveColor) {
        this.passiveColor = passiveColor;
        repaint();
    }

    public void setActiveColor(Color activeColor) {
        this.activeColor = activeColor;
        repaint();
    }

    private void setPressed(boolean pressed) {
        this.pressed = pressed;
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        FontMetrics fontMetrics = getFontMetrics(getFont());
        // Sized to the text alone, e.g. text 50 pixels wide at line height 16 gives 50 by 16.
        return new Dimension(fontMetrics.stringWidth(text), fontMetrics.getHeight());
    }

    @Override
    protected void paintComponent(Graphics g) {
        FontMetrics fontMetrics = g.getFontMetrics(getFont());
        // The ascent puts the baseline so the tallest glyphs touch the top edge.
        int baseline = fontMetrics.getAscent();
        g.setColor(pressed ? activeColor : passiveColor);
        g.setFont(getFont());
        g.drawString(text, 0, baseline);
        // The underline sits one pixel below the baseline; for width 50 it runs from x 0 to 49,
        // ending on the last text column.
        g.drawLine(0, baseline + 1, fontMetrics.stringWidth(text) - 1, baseline + 1);
    }
}

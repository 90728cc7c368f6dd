/*
 * Gives the mod menu a factory that builds DalmeMexConfigScreen, passing the screen to return to
 * as parent.
 */
package com.dalmemex.fabric;

import com.dalmemex.fabric.gui.DalmeMexConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return DalmeMexConfigScreen::new;
    }
}

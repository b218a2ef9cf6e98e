// Stand-in for Fabric Loader: forwards Mixin's own log messages (which use {} placeholders) to SLF4J.
package net.fabricmc.loader.standin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

final class MixinLogger extends LoggerAdapterAbstract {
    private final Logger logger;

    MixinLogger(String name) {
        super(name);
        logger = LoggerFactory.getLogger(name);
    }

    @Override
    public String getType() {
        return "SLF4J";
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching", t);
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        log(level, message, new Object[] {t});
    }

    @Override
    public void log(Level level, String message, Object... args) {
        // SLF4J treats a trailing Throwable argument as the exception to print.
        switch (level) {
            case FATAL, ERROR -> logger.error(message, args);
            case WARN -> logger.warn(message, args);
            case INFO -> logger.info(message, args);
            case DEBUG -> logger.debug(message, args);
            case TRACE -> logger.trace(message, args);
        }
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.ERROR, "Throwing", t);
        return t;
    }
}

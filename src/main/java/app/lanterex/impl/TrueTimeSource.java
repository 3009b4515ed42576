package app.lanterex.impl;

import app.repository.ServerTimeRepository;

import com.instacart.library.truetime.f_2;

import d.c.w;

import java.io.IOException;
import java.util.Date;

public class TrueTimeSource implements ServerTimeRepository {

    private Date fetchNetworkTime() throws IOException {
        f_2
                .a()
                .c( "time.google.com" )
                .a( 1000 )
                .a( 1000.0F )
                .c();
        return f_2.e();
    }

    @Override
    public w<Date> getServerTime( int timeout ) {
        return w.c( this::fetchNetworkTime ).a( timeout );
    }
}

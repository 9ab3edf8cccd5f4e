package com.hihonor.btapi.component.workout;

/**
 * WorkOut SportTypes.
 */
public final class SportTypes {
    /**
     * type : no sport.
     */
    public static final int NO = 0;

    /**
     * Sport Type:outdoor run.
     */
    public static final int RUN = 1;

    /**
     * Sport Type: walk.
     */
    public static final int WALK = 2;

    /**
     * Sport Type: cycling.
     */
    public static final int CYCLING = 3;

    /**
     * Sport Type: climb.
     */
    public static final int CLIMB = 4;

    /**
     * Sport Type: treedmill.
     */
    public static final int TREED_MILL = 5;

    /**
     * Sport Type: pool swimming.
     */
    public static final int POOL_SWIMMING = 6;

    /**
     * Sport Type: indoor bike.
     */
    public static final int INDOOR_BIKE = 7;

    /**
     * Sport Type: open water swimming.
     */
    public static final int OPEN_WATER_SWIMMING = 8;

    /**
     * Sport Type: fat burn run.
     */
    public static final int FAT_BURN_RUN = 9;

    /**
     * Sport Type: endurance run.
     */
    public static final int ENDURANCE_RUN = 10;

    /**
     * Sport Type: trail run.
     */
    public static final int TRAIL_RUNNING = 11;

    /**
     * Sport Type: triathlon.
     */
    public static final int TRIATHLON = 12;

    /**
     * Sport Type: indoor walking.
     */
    public static final int INDOOR_WALKING = 13;

    /**
     * Sport Type: on foot.
     */
    public static final int ON_FOOT = 14;

    /**
     * Sport Type: skiing.
     */
    public static final int SKIING = 15;

    /**
     * Sport Type: snowboarding.
     */
    public static final int SNOWBOARDING = 16;

    /**
     * Sport Type: crosscountry skiing.
     */
    public static final int CROSS_COUNTRY_SKIING = 17;

    /**
     * Sport type : golf driving range.
     */
    public static final int GOLF_DRIVING_RANGE_MODE = 18;

    /**
     * Sport type : golf course.
     */
    public static final int GOLF_COURSE_MODE = 19;

    /**
     * Sport type : fitness course.
     */
    public static final int FITNESS_COURSE = 20;

    /**
     * Sport type : jump rope.
     */
    public static final int JUMP_ROPE = 21;

    /**
     * Sport type : badminton.
     */
    public static final int BADMINTON = 0x81;

    /**
     * Sport type : ping pong.
     */
    public static final int PING_PONG = 0x80;

    /**
     * Sport type : tennis.
     */
    public static final int TENNIS = 0x82;

    /**
     * Sport type : football.
     */
    public static final int FOOTBALL = 0x83;

    /**
     * Sport type : basketball.
     */
    public static final int BASKETBALL = 0x84;

    /**
     * Sport type : volleyball.
     */
    public static final int VOLLEYBALL = 0x85;

    /**
     * Sport type : elliptical trainer.
     */
    public static final int ELLIPTICAL_TRAINER = 0x86;

    /**
     * Sport type : yoga.
     */
    public static final int YOGA = 0x89;

    /**
     * Sport type : pilates.
     */
    public static final int PILATES = 0x8a;

    /**
     * Sport type : stepper.
     */
    public static final int STEPPER = 0x88;

    /**
     * Sport type : rowing machine.
     */
    public static final int ROWING_MACHINE = 0x87;

    /**
     * Sport type : strength training.
     */
    public static final int STRENGTH_TRAINING = 0x8c;

    /**
     * Sport type : fitness exercise.
     */
    public static final int FITNESS_EXERCISE = 0x8b;

    /**
     * Sport type : walking.
     */
    public static final int WALKING = 0x8e;

    /**
     * Sport type : spinning bike.
     */
    public static final int SPINNING_BIKE = 0x8d;

    /**
     * Sport type : high intensity interval training.
     */
    public static final int HIGH_INTENSITY_INTERMITTENT = 0x8f;

    /**
     * Sport type : team gymnastics.
     */
    public static final int TEAM_GYMNASTICS = 0x90;

    /**
     * Sport type : crossfit.
     */
    public static final int CROSS_FIT = 0x91;

    /**
     * Sport type : functional training.
     */
    public static final int FUNCTIONAL_TRAINING = 0x92;

    /**
     * Sport type : physical training.
     */
    public static final int PHYSICAL_TRAINING = 0x93;

    /**
     * Sport type : taekwondo.
     */
    public static final int TAEKWONDO = 0x94;

    /**
     * Sport type : boxing.
     */
    public static final int BOXING = 0x95;

    /**
     * Sport type : free fight.
     */
    public static final int FREE_FIGHT = 0x96;

    /**
     * Sport type : karate.
     */
    public static final int KARATE = 0x97;

    /**
     * Sport type : fencing.
     */
    public static final int FENCING = 0x98;

    /**
     * Sport type : belly dance.
     */
    public static final int BELLY_DANCE = 0x99;

    /**
     * Sport type : jazz.
     */
    public static final int JAZZ = 0x9a;

    /**
     * Sport type : latin dance.
     */
    public static final int LATIN_DANCE = 0x9b;

    /**
     * Sport type : ballet.
     */
    public static final int BALLET = 0x9c;

    /**
     * Sport type : core training.
     */
    public static final int CORE_TRAINING = 0x9d;

    /**
     * Sport type : kick boxing.
     */
    public static final int KICK_BOXING = 0x9e;

    /**
     * Sport type : kendo.
     */
    public static final int KENDO = 0x9f;

    /**
     * Sport type : horizontal bar.
     */
    public static final int HORIZONTAL_BAR = 0xa0;

    /**
     * Sport type : parallel bars.
     */
    public static final int PARALLEL_BARS = 0xa1;

    /**
     * Sport type : roller skating.
     */
    public static final int ROLLER_SKATING = 0xa3;

    /**
     * Sport type : street dance.
     */
    public static final int STREET_DANCE = 0xa2;

    /**
     * Sport type : martial art.
     */
    public static final int MARTIAL_ART = 0xa4;

    /**
     * Sport type : square dance.
     */
    public static final int SQUARE_DANCE = 0xa5;

    /**
     * Sport type : tai chi.
     */
    public static final int TAI_CHI = 0xa6;

    /**
     * Sport type : dance.
     */
    public static final int DANCE = 0xa7;

    /**
     * Sport type : hula hoop.
     */
    public static final int HULA_HOOP = 0xa8;

    /**
     * Sport type : frisbee.
     */
    public static final int FRISBEE = 0xa9;

    /**
     * Sport type : darts.
     */
    public static final int DARTS = 0xaa;

    /**
     * Sport type : archery.
     */
    public static final int ARCHERY = 0xab;

    /**
     * Sport type : horse riding.
     */
    public static final int HORSE_RIDING = 0xac;

    /**
     * Sport type : hunt.
     */
    public static final int HUNT = 0xad;

    /**
     * Sport type : fly a kite.
     */
    public static final int FLY_A_KITE = 0xae;

    /**
     * Sport type : tug of war.
     */
    public static final int TUG_OF_WAR = 0xaf;

    /**
     * Sport type : swing.
     */
    public static final int SWING = 0xb0;

    /**
     * Sport type : obstacle.
     */
    public static final int OBSTACLE = 0xb2;

    /**
     * Sport type : climb stairs.
     */
    public static final int CLIMB_STAIRS = 0xb1;

    /**
     * Sport type : billiards.
     */
    public static final int BILLIARDS = 0xb3;

    /**
     * Sport type : bowling.
     */
    public static final int BOWLING = 0xb4;

    /**
     * Sport type : shuttle cock.
     */
    public static final int SHUTTLE_COCK = 0xb5;

    /**
     * Sport type : hand call.
     */
    public static final int HAND_CALL = 0xb6;

    /**
     * Sport type : baseball.
     */
    public static final int BASEBALL = 0xb7;

    /**
     * Sport type : softball.
     */
    public static final int SOFTBALL = 0xb8;

    /**
     * Sport type : cricket.
     */
    public static final int CRICKET = 0xb9;

    /**
     * Sport type : rugby.
     */
    public static final int RUGBY = 0xba;

    /**
     * Sport type : beach football.
     */
    public static final int BEACH_FOOTBALL = 0xbb;

    /**
     * Sport type : beach volleyball.
     */
    public static final int BEACH_VOLLEYBALL = 0xbc;

    /**
     * Sport type : gate ball.
     */
    public static final int GATE_BALL = 0xbd;

    /**
     * Sport type : hockey.
     */
    public static final int HOCKEY = 0xbe;

    /**
     * Sport type : jet football.
     */
    public static final int JET_FOOTBALL = 0xc0;

    /**
     * Sport type : squash.
     */
    public static final int SQUASH = 0xbf;

    /**
     * Sport type : dodge ball.
     */
    public static final int DODGE_BALL = 0xc1;

    /**
     * Sport type : sailboat.
     */
    public static final int SAILBOAT = 0xc2;

    /**
     * Sport type : surfing.
     */
    public static final int SURFING = 0xc3;

    /**
     * Sport type : fishing.
     */
    public static final int FISHING = 0xc4;

    /**
     * Sport type : drifting.
     */
    public static final int DRIFTING = 0xc5;

    /**
     * Sport type : dragon boat.
     */
    public static final int DRAGON_BOAT = 0xc6;

    /**
     * Sport type : kayaking.
     */
    public static final int KAYAKING = 0xc7;

    /**
     * Sport type : racing boat.
     */
    public static final int RACING_BOAT = 0xc8;

    /**
     * Sport type : motor boat.
     */
    public static final int MOTOR_BOAT = 0xc9;

    /**
     * Sport type : paddle board surfing.
     */
    public static final int PADDLE_BOARD_SURFING = 0xca;

    /**
     * Sport type : skate.
     */
    public static final int SKATE = 0xcb;

    /**
     * Sport type : puck.
     */
    public static final int PUCK = 0xcc;

    /**
     * Sport type : curling.
     */
    public static final int CURLING = 0xcd;

    /**
     * Sport type : snow car.
     */
    public static final int SNOW_CAR = 0xce;

    /**
     * Sport type : sled.
     */
    public static final int SLED = 0xcf;

    /**
     * Sport type : biathlon.
     */
    public static final int BIATHLON = 0xd0;

    /**
     * Sport type : skateboard.
     */
    public static final int SKATEBOARD = 0xd1;

    /**
     * Sport type : rock climbing.
     */
    public static final int ROCK_CLIMBING = 0xd2;

    /**
     * Sport type : bungee.
     */
    public static final int BUNGEE = 0xd3;

    /**
     * Sport type : parkour.
     */
    public static final int PARKOUR = 0xd4;

    /**
     * Sport type : BMX bike.
     */
    public static final int BMX_BIKE = 0xd5;

    /**
     * Sport type : orienteering.
     */
    public static final int ORIENTEERING = 0xd6;

    /**
     * Sport type : parachute.
     */
    public static final int PARACHUTE = 0xd7;

    /**
     * Sport type : racing car.
     */
    public static final int RACING_CAR = 0xd8;

    /**
     * Sport type : other free training.
     */
    public static final int OTHER_FREE_TRAINING = 0xff;

    /**
     * Only static sport-type codes live here, so the constructor is private and nothing creates an
     * instance. The codes fall into three ranges: 0 to 21 in a continuous run, 0x80 to 0xd8 with
     * no gaps, and the lone 0xff for OTHER_FREE_TRAINING. Values 22 to 0x7f and 0xd9 to 0xfe are
     * unused, and every code fits in 0 to 255. Inside the 0x80 block the declaration order is not
     * numeric order. BADMINTON (0x81) comes before PING_PONG (0x80), STEPPER (0x88) comes after
     * PILATES (0x8a), and the pairs 0xa2/0xa3, 0xb1/0xb2 and 0xbf/0xc0 are swapped. So the last
     * constant in the file is not the highest code; check a new value against the whole list, or
     * it may duplicate one in use. Similar names hold different codes: WALK is 2, INDOOR_WALKING
     * is 13 and WALKING is 0x8e, while CLIMB is 4 and CLIMB_STAIRS is 0xb1. NO shares the value 0
     * with RUN-unrelated constants such as RecordSummary.SPORT_TARGET_TYPE_NO, so the number alone
     * does not tell the two apart.
     */
    private SportTypes() {
    }
}
